/*
 * Player-info callback bound to FakeVideoCallActivity that touches only its progressAnimation
 * view.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FakeVideoCallActivity;

// Hides the progress view once the player signals any info event.
public final class FakeVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final FakeVideoCallActivity activity;

    public FakeVideoInfoListener(FakeVideoCallActivity activity) { this.activity = activity; }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        activity.progressAnimation.setVisibility(View.GONE);
        // Returning true tells MediaPlayer the event was handled; later events set GONE again,
        // which changes nothing further.
        return true;
    }
}
