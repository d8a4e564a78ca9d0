/*
 * Sends a click on the video feed screen's back control to the activity's onBackPressed, so it
 * behaves the same as the system back key.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;

public final class VideoFeedBackListener implements View.OnClickListener {
    public final VideoFeedPlayActivity activity;

    public VideoFeedBackListener(VideoFeedPlayActivity videoFeedPlayActivity) {
        this.activity = videoFeedPlayActivity;
    }

    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
