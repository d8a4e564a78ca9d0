/*
 * Reacts to app-open ad screen events by changing the shared AppOpenManager loading flag. When the
 * ad is dismissed, it clears the held ad and requests a new one.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.AppOpenManager;

public final class AppOpenAdListener extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager m) {
        this.manager = m;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared and the flag reset before loadAd is called, so the next load
        // begins with no ad held and the flag false.
        AppOpenManager.setAppOpenAd(manager, null);
        AppOpenManager.setLoadingAd(false);
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // No action needed for failure case inside callback
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The flag stays true while the ad is on screen and goes back to false only in
        // onAdDismissedFullScreenContent.
        AppOpenManager.setLoadingAd(true);
    }
}
