/*
 * Single-method callback to run once an interstitial ad has been dismissed.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ads;

public interface ManageAds$InterstitialDismissCallback {
    void onAdDismissed();
}
