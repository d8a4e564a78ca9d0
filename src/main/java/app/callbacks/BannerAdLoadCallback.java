/*
 * AdMob listener that, when an ad fails to load, passes the container and layout it captured to
 * ManageAds.showNextNativeOf so the same slot can be filled another way; a successful load keeps
 * AdListener's default.
 */
package app.callbacks;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class BannerAdLoadCallback extends AdListener {
    public final ManageAds ads;
    public final ViewGroup container;
    public final RelativeLayout layout;

    public BannerAdLoadCallback(ManageAds ads, ViewGroup container, RelativeLayout layout) {
        this.ads = ads;
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError error) {
        // The error is not inspected, so every failure code takes this path.
        ManageAds.showNextNativeOf(ads, container, layout);
    }
}
