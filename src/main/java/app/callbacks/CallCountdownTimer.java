/*
 * Countdown timer for the VIP call screen that, on each tick, writes a random online count into
 * the activity's online text view. When it finishes it does nothing further.
 */
package app.callbacks;

import android.os.CountDownTimer;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.VIPCallActivity;

public final class CallCountdownTimer extends CountDownTimer {

  public final VIPCallActivity activity;

  /**
   * Both values are in milliseconds, and onTick fires about every intervalMs until maxDuration has
   * elapsed.
   */
  public CallCountdownTimer(VIPCallActivity activity, long maxDuration, long intervalMs) {
    super(maxDuration, intervalMs);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    VIPCallActivity.getOnlineText(this.activity).setText(String.valueOf(VIPCallActivity.getRandomOnlineCount(this.activity)));
  }

  @Override
  public void onFinish() {

  }
}
