/*
 * Click handler for the reward dialog on Home_VcaS_Screen: it closes the dialog, records a new
 * popup state in Preference, then shows the claim dialog.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;

public final class RewardClaimClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public RewardClaimClickListener(Home_VcaS_Screen home_VcaS_Screen) {
        this.screen = home_VcaS_Screen;
    }

    public void onClick(View view) {
        this.screen.rewardDialog.dismiss();
        // The state is saved before the next dialog opens, so it is already updated while that
        // dialog is showing.
        Preference.setPopupState(TinyDB.decode((Object) ""));
        this.screen.showRewardClaimDialog();
    }
}
