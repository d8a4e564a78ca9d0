package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;

import org.jetbrains.annotations.NotNull;

// When scrolling reaches another item, releases the current player and plays that item.
public final class VideoFeedScrollListener extends RecyclerView.OnScrollListener {
    public final VideoFeedPlayActivity activity;

    public VideoFeedScrollListener(VideoFeedPlayActivity activity) { this.activity = activity; }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Every full view height scrolled counts as one item.
        int itemIndex = recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight();
        if (itemIndex != activity.selectedPosition) {
            activity.selectedPosition = itemIndex;
            activity.releasePlayer();
            activity.playVideoAt(activity.selectedPosition);
        }
    }
}
