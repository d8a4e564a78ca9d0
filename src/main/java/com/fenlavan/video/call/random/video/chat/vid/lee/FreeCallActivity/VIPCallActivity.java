/*
 * Shows the VIP call screen with native banner ads, an online text view and a countdown timer, and
 * opens the free calling screen when the VIP call image is tapped. The timer is built and started
 * during onCreate with 120000 ms and 3000 ms values and cancelled in onDestroy. Because the timer
 * receives this activity, it can use the static accessors for the text view and a random count. On
 * resume, a matching string extra starts the same video-call request as the call type screen,
 * answered by a VIP-specific callback.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.CallCountdownTimer;
import app.callbacks.VipCallRequestCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.Random;

public final class VIPCallActivity extends AppCompatActivity {

    private static String TAG = "VIPCallActivity";
    /**
     * Starts as "false" and is overwritten on each resume, possibly with null when the extra is
     * absent.
     */
    private String extraValue = "false";
    private TextView onlineText;
    private CallCountdownTimer countdownTimer;

    private void bindViews() {
        this.onlineText = (TextView) findViewById(R.id.id_txt_online);
        // Timer is created here, so it exists only after onCreate has run bindViews.
        countdownTimer = new CallCountdownTimer(this, 120000L, 3000L);
        countdownTimer.start();
        findViewById(R.id.id_img_call_vip).setOnClickListener(view -> openFreeCalling(view));
    }

    private void openFreeCalling(View view) {
        Intent intent = new Intent(this, FreeCallingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipcall);
        ManageAds.getInstance(this).loadNativeBannerAds(
                ((ViewGroup) findViewById(R.id.ad_banner)),
                (RelativeLayout) findViewById(R.id.rl_native_ad));

        bindViews();
    }

    private void requestVipCall() {
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                .requestVideoCall(Preference.getToken(), FreeCallingActivity.userId, FreeCallingActivity.channelId)
                .enqueue(new VipCallRequestCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel depends on bindViews having assigned the timer in onCreate.
        countdownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getIntent() != null) {
            String value = getIntent().getStringExtra(BuildConfig.decode(""));
            this.extraValue = value;

            // Null check guards equals because a missing extra yields null.
            if (value != null && value.equals(Authenti_VcaS_cationn.decodeXorString((Object) ""))) {
                requestVipCall();
            }
        }
    }

    public static int getRandomOnlineCount(VIPCallActivity activity) {
        return activity.nextRandomOnlineCount();
    }

    private int nextRandomOnlineCount() {
        // nextInt(5000) yields 0 to 4999, so the result is 1000 to 5999; for example 2345 gives
        // 3345. A new Random is built for each call.
        return (new Random().nextInt(5000)) + 1000;
    }

    public static TextView getOnlineText(VIPCallActivity activity) {
        return activity.onlineText;
    }
}
