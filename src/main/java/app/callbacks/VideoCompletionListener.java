/*
 * Calls the fake video call activity's back-press handling when media playback completes, the same
 * path as the user pressing back.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FakeVideoCallActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final FakeVideoCallActivity activity;

    public VideoCompletionListener(FakeVideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.onBackPressed();
    }
}
