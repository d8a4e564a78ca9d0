/*
 * AdMob listener that holds a ManageAds reference and overrides only the load-failure callback
 * with an empty body, so a failed load leads to no fallback.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdLoadIgnoringCallback extends AdListener {
    public final ManageAds ads;

    public AdLoadIgnoringCallback(ManageAds ads) {
        this.ads = ads;
    }

    @Override
    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull LoadAdError error) {
    }
}
