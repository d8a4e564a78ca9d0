/*
 * Flips ManageAds to the cached banner once the preloaded Google banner reports a successful load.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

/**
 * Listener of the preloaded Google banner (ManageAds.loadGoogleBannerAd): once it has loaded, the
 * next banner request uses it.
 */
public final class ManageAdsListener extends AdListener {
    public final ManageAds ads;

    public ManageAdsListener(ManageAds manageAds) {
        this.ads = manageAds;
    }

    @Override
    public void onAdLoaded() {
        // Only a successful load sets the flag, and nothing here sets it back to false.
        ManageAds.setUseCachedBanner(ads, true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
