/*
 * AppLovin MAX banner listener whose only action is hiding the layout when a banner fails to load;
 * every other event, including a display failure, has an empty handler.
 */
package app.callbacks;

import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class BannerAdViewListener implements MaxAdViewAdListener {
    public final ManageAds ads;
    public final RelativeLayout layout;

    public BannerAdViewListener(ManageAds ads, RelativeLayout layout) {
        this.ads = ads;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // GONE also removes the layout's space, so a failed banner leaves no empty gap.
        layout.setVisibility(View.GONE);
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
