/*
 * Handles banner ad load results for one ManageAds instance and one target container. A failed
 * load empties the container and asks ManageAds for the next banner in the same container and
 * layout. A successful load moves the Google banner view into this container, which is then
 * recorded as the banner container.
 */
package app.callbacks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdBannerListener extends AdListener {
    public final RelativeLayout adLayout;
    public final ViewGroup container;
    public final ManageAds ads;

    public AdBannerListener(ManageAds manageAds, ViewGroup viewGroup, RelativeLayout relativeLayout) {
        this.ads = manageAds;
        this.container = viewGroup;
        this.adLayout = relativeLayout;
    }

    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
        container.removeAllViews();
        ManageAds.showNextBannerOf(ads, this.container, this.adLayout);
    }

    public void onAdLoaded() {
        // The previous holder is cleared first so the banner view is detached, because Android's
        // addView throws if the child still has a parent.
        if (ManageAds.getBannerContainer(ads) != null) {
            ManageAds.getBannerContainer(ads).removeAllViews();
        }
        if (this.container != null && ManageAds.getGoogleBannerView(ads) != null) {
            this.container.removeAllViews();
            this.container.addView(ManageAds.getGoogleBannerView(ads));
            ManageAds.setBannerContainer(ads, this.container);
        }
    }
}
