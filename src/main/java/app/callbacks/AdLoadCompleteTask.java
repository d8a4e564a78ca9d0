/*
 * Runs wherever it is posted and performs the last step of an interstitial display: the held ad
 * object is shown over the activity that ManageAds reports as current.
 */
package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

/**
 * Posted by ManageAds.showInterstitial after the progress dialog has been shown: closes the
 * dialog, shows the held interstitial and drops it.
 */
public final class AdLoadCompleteTask implements Runnable {
    public final ManageAds ads;
    public final InterstitialAd interstitialAd;

    public AdLoadCompleteTask(ManageAds manageAds, InterstitialAd ad) {
        this.ads = manageAds;
        this.interstitialAd = ad;
    }

    @Override
    public void run() {
        // The dialog is closed first so it does not stay on screen around the ad.
        Utils_VcaS_.dismissProgressDialog();
        interstitialAd.show(ManageAds.getCurrentActivity());
        // A Google interstitial object is single-use, so the stored reference is cleared to keep
        // it from being shown a second time.
        ManageAds.setGoogleInterstitial(null);
    }
}
