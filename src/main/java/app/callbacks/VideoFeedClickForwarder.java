/*
 * Item click listener that passes the video feed adapter's position, clicked view and string to
 * VideoFeedPlayActivity.handleCallGoddessClick. It uses the activity held by the wrapped callback
 * when the click happens.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.VideoFeed_cjv_Adpter;

public final class VideoFeedClickForwarder implements VideoFeed_cjv_Adpter.OnItemClickListener {
    public final VideoFeedListCallback callback;

    public VideoFeedClickForwarder(VideoFeedListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(int i, View view, String str) {
        VideoFeedPlayActivity.handleCallGoddessClick(this.callback.activity, i, view, str);
    }
}
