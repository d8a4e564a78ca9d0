// Stand-in for Google Mobile Ads' FullScreenContentCallback. Nothing calls it here: no full-screen
// ad ever loads, so none is ever shown or dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
