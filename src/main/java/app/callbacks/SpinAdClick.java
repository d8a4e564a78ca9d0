/*
 * Click handler on the spin screen that asks ManageAds to show an interstitial, passing a callback
 * that calls SpinActivity3.dislikeSpin on the same activity.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class SpinAdClick implements View.OnClickListener {

    public SpinAdClick(SpinActivity3 spinActivity32) {
        activity = spinActivity32;
    }

    @Override
    public void onClick(View v) {
        // The spin action runs only when ManageAds invokes the lambda, not directly on the click.
        ManageAds.getInstance(activity).showInterstitialFor(BuildConfig.decodeString(""), () -> {
                runAfterAd();
            });
    }

    private void runAfterAd() {
        SpinActivity3.dislikeSpin(activity);
    }

    public final SpinActivity3 activity;
}
