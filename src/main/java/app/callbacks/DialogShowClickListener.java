/*
 * Click handler that shows the home screen's dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class DialogShowClickListener implements View.OnClickListener {

  public final Home_VcaS_Screen screen;

  public DialogShowClickListener(Home_VcaS_Screen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(View v) {
    Dialog alertDialog = this.screen.di_VcaS_alog;
    // The dialog field may still be null when the click arrives, and in that case the click does
    // nothing.
    if (alertDialog != null) {
      alertDialog.show();
    }
  }
}
