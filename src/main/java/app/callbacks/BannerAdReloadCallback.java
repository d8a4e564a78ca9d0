/*
 * AdMob banner listener that moves the loaded Google banner view into its container and records
 * that container in ManageAds. On failure it clears and hides the slot, then passes it with the ad
 * unit and placement ids to ManageAds.showNextMixedBannerOf.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class BannerAdReloadCallback extends AdListener {
    public final ManageAds ads;
    public final ViewGroup container;
    public final RelativeLayout layout;
    public final String adUnitId;
    public final String placementId;

    public BannerAdReloadCallback(ManageAds ads, ViewGroup container, RelativeLayout layout, String adUnitId, String placementId) {
        this.ads = ads;
        this.container = container;
        this.layout = layout;
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull LoadAdError error) {
        container.removeAllViews();
        layout.setVisibility(View.GONE);
        ManageAds.showNextMixedBannerOf(ads, container, layout, adUnitId, placementId);
    }

    @Override
    public void onAdLoaded() {
        // The previously recorded container is emptied first, because a view can have only one
        // parent and addView throws if the banner is still a child of another container.
        if (ManageAds.getBannerContainer(ads) != null) {
            ManageAds.getBannerContainer(ads).removeAllViews();
        }
        if (container != null && ManageAds.getGoogleBannerView(ads) != null) {
            container.removeAllViews();
            container.addView(ManageAds.getGoogleBannerView(ads));

            // Recorded so the next successful load can detach the banner from this container.
            ManageAds.setBannerContainer(ads, container);
        }
    }
}
