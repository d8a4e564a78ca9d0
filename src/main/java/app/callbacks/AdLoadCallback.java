/*
 * Reacts to full-screen ad events from the Google Mobile Ads SDK. After a dismissal it notifies
 * ManageAds, schedules ads to be re-enabled and preloads the next interstitial; a failure to show
 * defers to the base class, and a successful show does nothing.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdLoadCallback extends FullScreenContentCallback {
    public final ManageAds ads;

    public AdLoadCallback(ManageAds manageAds) {
        this.ads = manageAds;
    }

    public void onAdDismissedFullScreenContent() {
        ManageAds.notifyInterstitialDismissed();
        ManageAds.scheduleEnableAdsGoogle();
        // The preload targets whatever activity ManageAds reports as current when the ad closes,
        // not an activity held here.
        ManageAds.preloadInterstitial(ManageAds.getCurrentActivity());
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
    }

    public void onAdShowedFullScreenContent() {
    }
}
