/*
 * Stores a loaded app open ad in AppOpenManager together with its load time in milliseconds since
 * the epoch, so the manager can measure the ad's age.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.AppOpenManager;

import java.util.Date;

public final class OpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    private final AppOpenManager manager;

    public OpenAdLoadListener(AppOpenManager m) {
        this.manager = m;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        AppOpenManager.setAppOpenAd(manager, ad);
        AppOpenManager.setLoadTime(manager, (new Date()).getTime());
    }

    /**
     * A failed load leaves any earlier ad and its time in place.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // No-op
    }
}
