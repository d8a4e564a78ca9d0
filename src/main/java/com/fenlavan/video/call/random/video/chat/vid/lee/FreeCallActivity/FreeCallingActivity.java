/*
 * Shows a connecting screen with the caller's name and image from the launching intent and an
 * animated gif, loads native banner ads, and after five seconds runs a FreeCallRunnable that is
 * given this activity. A request through requestCall picks a fresh random userId, sends it with
 * stored token, device and app ids to the server, and hands the asynchronous reply and the retry
 * flag to FreeCallResponseCallback. The static userId and channelId are shared with
 * FreeMainActivity, which reads them when it asks for a channel. Leaving by back, cancel or pause
 * clears the handler first, so the delayed runnable never runs for a screen that has ended.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.FreeCallResponseCallback;
import app.callbacks.FreeCallRunnable;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.widgets.CircleImageView;

import java.util.Random;

public final class FreeCallingActivity extends AppCompatActivity {
    private static final String TAG = FreeCallingActivity.class.getSimpleName();
    /**
     * Static so FreeMainActivity.requestChannel can read it; nothing shown here assigns it, so it
     * stays at its initial value unless other classes set it.
     */
    public static String channelId = "";
    /**
     * Static so FreeMainActivity sends the same id; it defaults to 0 until requestCall first runs
     * in the process.
     */
    public static int userId;
    private Handler handler;
    public boolean isCallPending;
    private String callerName;
    private String imageUrl;
    public CountDownTimer callTimer;

    /**
     * Static bridge to the private requestCall, so classes that only hold the activity instance
     * can start a request.
     */
    public static void requestCall(FreeCallingActivity activity, boolean retry) {
        activity.requestCall(retry);
    }

    @Override
    public void onBackPressed() {
        // Drops the pending delayed runnable before the ad shows, so it cannot start a request
        // while the interstitial is up or after finish.
        handler.removeCallbacksAndMessages(null);
        // The activity finishes only from the ad callback, once the interstitial step is done.
        ManageAds.getInstance(this).showInterstitialFor(TinyDB.decodeString((Object) ""), () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_calling);

        CircleImageView ivProfile = findViewById(R.id.call_profile);
        ImageView ivGif = findViewById(R.id.img_gif);
        TextView tvName = findViewById(R.id.tv_call_name);

        ManageAds.getInstance(this).loadNativeBannerAds(findViewById(R.id.ad_banner), findViewById(R.id.rl_native_ad));

        imageUrl = getIntent().getStringExtra(Chat_listDatam.decodeString((Object) ""));
        callerName = getIntent().getStringExtra("");

        tvName.setText(callerName);

        // Without a URL the profile view keeps whatever its layout gives it.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).centerCrop().into(ivProfile);
        }
        Glide.with(this).load(R.drawable.connect_gif).into(ivGif);


        // Bound to the main looper, so the runnable runs on the UI thread and may touch views.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new FreeCallRunnable(this), 5000); // 5 seconds

    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause ends the screen instead of letting it resume later; clearing callbacks first
        // keeps the delayed request from running on a finished activity.
        handler.removeCallbacksAndMessages(null);
        finish();
    }


    private void requestCall(boolean retry) {
        // nextInt(999999999) gives 0 to 999999998, and every request overwrites the shared static
        // value.
        userId = (new Random()).nextInt(999999999);
        Api_VcaS_Utils.createApiThree(Preference.getServerUrl()).requestVideoCallFull(Preference.getUserToken(), userId, "", "", Preference.getDeviceId(), Preference.getAppId(), getPackageName()).enqueue(new FreeCallResponseCallback(this, retry));
    }

    /**
     * Takes a View so it can serve as a click handler; it reuses onBackPressed, so cancel gets the
     * same clear, ad and finish path.
     */
    public void OnCancel(View view) {
        onBackPressed();
    }
}
