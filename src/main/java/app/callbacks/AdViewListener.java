/*
 * Reacts to banner ad load results for a ManageAds instance. On failure it clears this container
 * and hands off to ManageAds to show the next native banner. On success it moves the loaded Google
 * banner view into this container and records the container as the current banner container.
 */
package app.callbacks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdViewListener extends AdListener {
    public final ManageAds manageAds;
    public final ViewGroup container;
    public final RelativeLayout layout;

    public AdViewListener(ManageAds manageAds, ViewGroup container, RelativeLayout layout) {
        this.manageAds = manageAds;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        container.removeAllViews();
        ManageAds.showNextNativeBannerOf(manageAds, container, layout);
    }

    @Override
    public void onAdLoaded() {
        // Clearing the previously recorded container detaches the banner view if it sits there,
        // since addView below throws when the view still has a parent.
        if (ManageAds.getBannerContainer(manageAds) != null) {
            ManageAds.getBannerContainer(manageAds).removeAllViews();
        }
        if (container != null && ManageAds.getGoogleBannerView(manageAds) != null) {
            container.removeAllViews();
            container.addView(ManageAds.getGoogleBannerView(manageAds));
            ManageAds.setBannerContainer(manageAds, container);
        }
    }
}
