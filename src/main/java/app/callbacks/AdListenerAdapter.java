/*
 * Full-screen ad callback that, once an ad is dismissed, reports the dismissal to ManageAds,
 * schedules ads to be enabled again and starts loading the next interstitial for the current
 * activity. The show and failure callbacks add no behavior of their own.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdListenerAdapter extends FullScreenContentCallback {
  public final ManageAds ads;

  public AdListenerAdapter(ManageAds ads) {
    this.ads = ads;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    ManageAds.notifyInterstitialDismissed();
    ManageAds.scheduleEnableAdsGoogle();
    // The next interstitial is loaded for whichever activity is current at dismissal time, not for
    // one captured when the adapter was built.
    ManageAds.preloadInterstitial(ManageAds.getCurrentActivity());

  }

  @Override
  public void onAdShowedFullScreenContent() {
  }

  @Override
  public void onAdFailedToShowFullScreenContent(@androidx.annotation.NonNull AdError adError) {
    super.onAdFailedToShowFullScreenContent(adError);
  }
}
