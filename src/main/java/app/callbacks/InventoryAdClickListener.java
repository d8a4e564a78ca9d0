/*
 * Click listener that shows an interstitial ad through the ManageAds singleton. It passes
 * openCoinScreen as the follow-up action, so the coin screen opens through the home screen's
 * static helper.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class InventoryAdClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public InventoryAdClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    private void openCoinScreen() {
        Home_VcaS_Screen.openCoinScreen(screen);
    }

    @Override
    public void onClick(View v) {
        ManageAds.getInstance(screen).showInterstitialFor(Inventory.xorDecode((Object) ""), this::openCoinScreen);
    }
}
