// Stand-in for Google Mobile Ads' AppOpenAd. No ad ever loads: load(...) reports a no-fill
// LoadAdError to the callback's onAdFailedToLoad, posted once to the main Looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFailures;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback loadCallback) {
        // Always reports a no-fill failure and never calls onAdLoaded, whereas the real
        // AppOpenAd.load requests an ad.
        AdFailures.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(AdFailures.noFill());
            }
        });
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
