/*
 * Click handler for one gender option on the home screen. If the user's coins cover the
 * random-call cost, it saves this option's value as the selected gender, clears the selected key,
 * sets the mode, updates the label, marks the icon passed second as selected and closes the
 * dialog. Otherwise it shows the low-balance dialog.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

public final class SetSelectedClickListener implements View.OnClickListener {

  public final Home_VcaS_Screen screen;
  public final String value;
  public final ImageView firstIcon;
  public final ImageView secondIcon;
  public final ImageView thirdIcon;

  public SetSelectedClickListener(Home_VcaS_Screen screen, String value, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
    this.screen = screen;
    this.value = value;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  public void onClick(View view) {
    // The random-call cost is stored as a string and parsed here. For example, 50 coins against
    // "50" passes, while 49 coins opens the low-balance dialog. A non-numeric cost throws
    // NumberFormatException.
    if (Preference.getCoins() >= Integer.parseInt(Preference.getRandomCall())) {
      Preference.setSelectedGender(this.value);
      Preference.setSelectedKey("");
      Preference.setSelectedMode(ChatingListResponse.decodeXorString((Object) ""));
      this.screen.selectionText.setText(MediaType.decodeString(""));
      // The icon passed as secondIcon is shown as selected and the other two are cleared.
      this.firstIcon.setSelected(false);
      this.secondIcon.setSelected(true);
      this.thirdIcon.setSelected(false);
      if (this.screen.di_VcaS_alog.isShowing()) {
        this.screen.di_VcaS_alog.dismiss();
      }
    } else {
      this.screen.showLowBalanceDialog(this.screen);
    }
  }
}
