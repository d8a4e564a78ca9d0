/*
 * Click handler for the spin icon on Home_VcaS_Screen: an interstitial is requested first, and the
 * spin screen opens through the callback afterwards.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class SpinIconClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public SpinIconClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    private void openSpinScreen() {
        Home_VcaS_Screen.openSpinScreen(screen);
    }

    @Override
    public void onClick(View v) {
        // Removes every pending callback and message on the screen's handler, so no earlier queued
        // work runs once the ad flow starts.
        screen.handler.removeCallbacksAndMessages(null);
        ManageAds.getInstance(screen).showInterstitialFor(BuildConfig.xorDecode(""), this::openSpinScreen);
    }
}
