/*
 * Ad listener tied to a ManageAds instance that only passes the load event up to the base
 * AdListener; load failures are ignored and the held ManageAds is never read.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdStateListener extends AdListener {
    public final ManageAds ads;

    public AdStateListener(ManageAds manageAds) {
        this.ads = manageAds;
    }

    public void onAdLoaded() {
        super.onAdLoaded();
    }

    public void onAdFailedToLoad(@org.jetbrains.annotations.NotNull LoadAdError error) {
    }
}
