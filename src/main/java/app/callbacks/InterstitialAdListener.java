/*
 * Full-screen callback for interstitial ads. Showing an ad or failing to show one changes nothing
 * here. On dismissal, ManageAds schedules ads to be enabled again, announces the dismissal, and
 * preloads another interstitial for the current activity.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class InterstitialAdListener extends FullScreenContentCallback {
    public final ManageAds ads;

    public InterstitialAdListener(ManageAds manageAds) {
        this.ads = manageAds;
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
    }

    public void onAdDismissedFullScreenContent() {
        ManageAds.scheduleEnableAdsGoogle();
        ManageAds.notifyInterstitialDismissed();
        ManageAds.preloadInterstitial(ManageAds.getCurrentActivity());
    }
}
