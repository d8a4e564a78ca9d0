// Stand-in for Google Mobile Ads' InterstitialAd. No ad ever loads: load(...) posts one
// onAdFailedToLoad(no fill) to the callback on the main Looper. No instance is ever handed out.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFailures;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback loadCallback) {
        // Only ever reports a no-fill failure; the real InterstitialAd.load requests an ad.
        AdFailures.post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdFailedToLoad(AdFailures.noFill());
            }
        });
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
