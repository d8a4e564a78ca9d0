/*
 * Runnable that AuthenticateRunnable posts to the main looper; it shows the congratulations dialog
 * on that task's activity.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;

public final class SelectGenderRunnable implements Runnable {

  public final AuthenticateRunnable task;

  public SelectGenderRunnable(AuthenticateRunnable task) {
    this.task = task;
  }

  @Override
  public void run() {
    SelectGenderActivity.showCongratsDialogFor(this.task.activity);
  }
}
