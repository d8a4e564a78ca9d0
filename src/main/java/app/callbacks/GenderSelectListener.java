/*
 * Handles a tap on a gender choice in the home screen's dialog. If the stored coins reach the
 * premium call price, it saves the gender, clears the country and region filters and updates the
 * label. It then deselects the first and second option views, marks the third passed view
 * selected, and closes the dialog if it is showing. Otherwise it shows a low-balance dialog.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;

public final class GenderSelectListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;
    public final String gender;
    public final ImageView firstOption;
    public final ImageView secondOption;
    public final ImageView selectedOption;

    public GenderSelectListener(Home_VcaS_Screen screen, String gender, ImageView firstOption, ImageView secondOption, ImageView selectedOption) {
        this.screen = screen;
        this.gender = gender;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.selectedOption = selectedOption;
    }

    public void onClick(View view) {
        // The price is parsed from a stored string on every tap, and a non-numeric value throws
        // NumberFormatException. For example, with a price of "30", 30 coins passes and 29 fails.
        if (Preference.getCoins() >= Integer.parseInt(Preference.getPremiumCall())) {
            Preference.setSelectedGender(this.gender);
            Preference.setSelectedCountry("");
            Preference.setSelectedRegion("");
            this.screen.selectionText.setText(ModelGetRendom_VcaS_Call.decode((Object) ""));
            this.firstOption.setSelected(false);
            this.secondOption.setSelected(false);
            this.selectedOption.setSelected(true);
            if (this.screen.di_VcaS_alog.isShowing()) {
                this.screen.di_VcaS_alog.dismiss();
                return;
            }
            return;
        }
        this.screen.showLowBalanceDialog(this.screen);
    }
}
