/*
 * Click handler that asks the home screen to show its purchase alert, passing the saved preference
 * value.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

public final class ScreenClickListener implements View.OnClickListener {

  public final Home_VcaS_Screen screen;

  public ScreenClickListener(Home_VcaS_Screen screen) {
    this.screen = screen;
  }

  @Override
  public void onClick(View v) {
    // The preference is read inside onClick, so the latest saved value is used, not one captured
    // when the listener was created.
    Home_VcaS_Screen.showPurchaseAlert(this.screen, Preference.getSavedPreference());

  }
}
