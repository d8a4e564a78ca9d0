/*
 * Receives the result of an interstitial ad load and records it in the ad manager's static state.
 * On success it stores the loaded ad and sets the loaded flag. On failure it clears that flag and
 * sets isGoogleFull, and it does not touch any ad object stored earlier.
 */
package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdLoadCallback2 extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
        ManageAds.setGoogleInterstitialLoaded(false);
        ManageAds.isGoogleFull = true;
    }

    @Override
    public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        ManageAds.setGoogleInterstitial(interstitialAd);
        ManageAds.setGoogleInterstitialLoaded(true);
    }
}
