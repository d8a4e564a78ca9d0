/*
 * Dialog button handler for the home screen that starts an activity from an Intent. The Intent's
 * action is the string returned by NotificationUtils.decodeString.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {

  public final Home_VcaS_Screen screen;

  public HomeDialogClickListener(Home_VcaS_Screen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is never read, so every button wired to this listener launches the same intent.
    Intent intent = new Intent(NotificationUtils.decodeString((Object) ""));
    this.screen.startActivity(intent);
  }
}
