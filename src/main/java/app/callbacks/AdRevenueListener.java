/*
 * Receives AppLovin MAX paid-revenue callbacks; onAdRevenuePaid takes no action, so no revenue
 * data is recorded here.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdRevenueListener implements MaxAdRevenueListener {
    public final ManageAds ads;

    public AdRevenueListener(ManageAds manageAds) {
        this.ads = manageAds;
    }

    public void onAdRevenuePaid(MaxAd maxAd) {
    }
}
