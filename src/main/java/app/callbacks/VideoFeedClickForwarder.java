package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.VideoFeed_cjv_Adpter;

public final class VideoFeedClickForwarder implements VideoFeed_cjv_Adpter.OnItemClickListener {
    public final VideoFeedCallback2 feedActivity;

    public VideoFeedClickForwarder(VideoFeedCallback2 videoFeedCallback2) {
        this.feedActivity = videoFeedCallback2;
    }

    @Override // com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.VideoFeed_cjv_Adpter.OnItemClickListener
    public final void onItemClick(int i, View view, String str) {
        VideoFeedPlayActivity.handleCallGoddessClick(this.feedActivity.activity, i, view, str);
    }
}
