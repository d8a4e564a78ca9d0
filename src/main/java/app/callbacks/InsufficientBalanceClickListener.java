/*
 * Shows an interstitial ad through ManageAds when clicked, then closes the insufficient-balance
 * screen from the ad's completion callback.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class InsufficientBalanceClickListener implements View.OnClickListener {

    public final Insufficient_Balance_screeen balanceScreen;

    public InsufficientBalanceClickListener(Insufficient_Balance_screeen balance_screeen) {
        this.balanceScreen = balance_screeen;
    }

    @Override
    public void onClick(View v) {
        // The close step is passed as a method reference, so the screen closes only when ManageAds
        // calls it back.
        ManageAds.getInstance(balanceScreen).showInterstitialFor(ChatingListResponse.decodeString((Object) ""), this::proceed);
    }

    private void proceed() {
        // Closing goes through the screen's static helper rather than a direct call on the
        // instance.
        Insufficient_Balance_screeen.closeScreen(balanceScreen);
    }
}
