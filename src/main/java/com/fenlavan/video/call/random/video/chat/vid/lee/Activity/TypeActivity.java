/*
 * Lets the user choose between a free path and a paid path, each of which passes through an
 * interstitial ad before going on. The free path opens SelectAgeActivity with a single extra, and
 * the paid path posts a SplashRouteRunnable after a 1000 ms delay. Back presses also wait for an
 * interstitial before the activity finishes, and onCreate loads banner ads into the layout.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.SplashRouteRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectAgeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class TypeActivity extends AppCompatActivity {
    private static final String TAG = TypeActivity.class.getSimpleName();

    /**
     * Calls the superclass directly because onBackPressed is overridden to show the ad first;
     * calling it here would re-enter the ad flow.
     */
    private void handleBackPressed() {
        super.onBackPressed();
    }

    private void openSelectAge() {
        Intent intent = new Intent(this, SelectAgeActivity.class);
        intent.putExtra(ChatingListResponse.decodeXorString((Object) ""), "");
        startActivity(intent);
    }

    private void runDelayed(int delayMs) {
        // A Handler created without an explicit Looper binds to the looper of the calling thread,
        // so the runnable later runs on that same thread.
        new Handler().postDelayed(new SplashRouteRunnable(this), delayMs);
    }

    public void OnClickFree(View view) {
        TypeActivity activity = TypeActivity.this;
        ManageAds.getInstance(TypeActivity.this).showInterstitialFor(BuildConfig.decodeString(""), () -> activity.openSelectAge());
    }

    public void OnPaidVideoCall(View view) {
        TypeActivity activity = TypeActivity.this;
        // The paid path waits on the ad and then waits another 1000 ms through runWithDefaultDelay
        // before the runnable starts.
        ManageAds.getInstance(TypeActivity.this).showInterstitialFor(BuildConfig.decodeString(""), () -> activity.runWithDefaultDelay());

    }

    @Override
    public void onBackPressed() {
        TypeActivity activity1 = TypeActivity.this;
        ManageAds.getInstance(TypeActivity.this).showInterstitialFor(ChatingListResponse.decodeXorString((Object) ""), () -> activity1.handleBackPressed());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);

        ManageAds.getInstance(TypeActivity.this).loadNativeBannerAds((ViewGroup) findViewById(R.id.ad_banner), (RelativeLayout) findViewById(R.id.rl_native_ad));

    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Fixes the delay for the paid route at 1000 ms, which runDelayed passes straight to
     * postDelayed.
     */
    private void runWithDefaultDelay() {
        runDelayed(1000);
    }
}
