/*
 * Click handler for SpinActivity3 that, when the current index points into the spin list, shows an
 * interstitial through ManageAds and afterwards opens the call screen via openCallScreen.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class SpinClickListener implements View.OnClickListener {
    public final SpinActivity3 activity;

    public SpinClickListener(SpinActivity3 activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // With a list of 3, indices 0 to 2 go on to the ad; index 3 or more shows a toast instead,
        // and an empty list does nothing.
        if (activity.spinDataList.size() > 0 && activity.spinDataList.size() > activity.currentIndex) {
            ManageAds.getInstance(activity).showInterstitialFor(IabHelper.decodeString(""), this::openCallScreen);
        } else if (activity.spinDataList.size() > 0) {
            Toast.makeText(activity, Inventory.decodeString(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void openCallScreen() {
        SpinActivity3.openCallScreen(activity);
    }
}
