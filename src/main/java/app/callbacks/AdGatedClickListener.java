/*
 * Opens the FAQ screen only after an interstitial ad step: a click passes the ad manager a key
 * string and a callback, and the screen change runs from that callback instead of the click
 * itself.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdGatedClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public AdGatedClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    private void proceedAfterAd() {
        Home_VcaS_Screen.openFaqScreen(screen);
    }

    @Override
    public void onClick(View v) {
        ManageAds.getInstance(screen).showInterstitialFor(BuildConfig.decodeString(""), this::proceedAfterAd);
    }
}
