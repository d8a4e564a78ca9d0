/*
 * Keeps the AppLovin MAX interstitial loaded for ManageAds. A successful load resets the retry
 * count, and a failed load reloads after a growing delay. A closed ad, or one that fails to
 * display, tells ManageAds that the interstitial is gone.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.concurrent.TimeUnit;

public final class MaxInterstitialListener implements MaxAdListener {
    private final ManageAds ads;

    public MaxInterstitialListener(ManageAds a) {
        this.ads = a;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The count is reset so the next failure starts the backoff at its shortest delay.
        ManageAds.setRetryCount(ads, 0);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        ManageAds.incrementRetryCount(ads);
        // isGoogleFull is a shared static flag and is set to false on every MAX load failure.
        ManageAds.isGoogleFull = false;
        // The delay is 2 to the power min(6, retry count) seconds, taken after the count is
        // raised: a count of 1 gives 2 s, 3 gives 8 s, and 6 or more caps at 64 s. Posting to the
        // main looper makes the reload run there.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ManageAds.loadAppLovinInterstitialOf(ads), TimeUnit.SECONDS.toMillis((long)Math.pow(
                2.0D,
                Math.min(6, ManageAds.getRetryCount(ads))
        )));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        ManageAds.notifyInterstitialDismissed();
        ManageAds.scheduleEnableAdsGoogleDelayed();
        // A shown ad is used up, so a new one is loaded as soon as it closes.
        ManageAds.loadAppLovinInterstitialOf(ads);
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure still sends the dismissal notice, but no reload is started here.
        ManageAds.notifyInterstitialDismissed();
    }
}
