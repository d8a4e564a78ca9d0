/*
 * Sets every MediaPlayer that reaches the prepared state to loop, so playback restarts at the end
 * instead of stopping; the activity field is only stored.
 */
package app.callbacks;

import android.media.MediaPlayer;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    public final Insufficient_Balance_screeen activity;
    public LoopingPlayerListener(Insufficient_Balance_screeen a) { this.activity = a; }
    @Override public void onPrepared(MediaPlayer mp) { mp.setLooping(true); }
}
