// Stand-in for Google Mobile Ads' AdListener (banner and native loads). In these stand-ins every load
// ends in onAdFailedToLoad (no ad network); onAdLoaded is never called by the stand-ins.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
