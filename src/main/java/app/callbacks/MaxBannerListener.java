/*
 * Gives every MAX banner callback an empty body, so load, display, click, expand, collapse and
 * failures all leave ManageAds and the banner state as they were.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

/**
 * Listener of the preloaded MAX banner (ManageAds.loadAppLovinBanner). The banner is shown later
 * by showAppLovinBannerView whether or not it has loaded, so nothing is done here.
 */
public final class MaxBannerListener implements MaxAdViewAdListener {
    public final ManageAds ads;

    public MaxBannerListener(ManageAds manageAds) {
        this.ads = manageAds;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
