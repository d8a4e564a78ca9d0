/*
 * Offers a free call and a VIP call choice, and each choice runs through an interstitial before
 * opening its screen. On every resume it reads a string extra from the launching intent. When that
 * extra equals a decoded value, it starts a video-call request built from the stored base URL and
 * token plus the static user and channel ids on FreeCallingActivity. The response goes to a
 * separate callback object that receives this activity.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.CallTypeCallRequestCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

public final class SelectCallTypeActivity extends AppCompatActivity {

    /**
     * Holds the extra read in the latest onResume: it starts empty and becomes null when the
     * intent lacks the extra.
     */
    private String extraValue;
    private static String TAG = "";

    public SelectCallTypeActivity() {
        this.extraValue = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_call_type);

        ManageAds.getInstance(this).loadNativeBannerAds(
                (ViewGroup) findViewById(R.id.ad_banner),
                (RelativeLayout) findViewById(R.id.rl_native_ad)
        );

        bindClickListeners();
    }

    private void bindClickListeners() {
        findViewById(R.id.id_ll_call).setOnClickListener(view -> onFreeCallClicked(view));
        findViewById(R.id.id_ll_vip).setOnClickListener(view -> onVipCallClicked(view));
    }

    /**
     * Both choices use the same decoded placement name and differ only in the callback passed to
     * ManageAds.
     */
    private void onFreeCallClicked(View view) {
        ManageAds.getInstance(this).showInterstitialFor(
                PeerConnectionHelper.decode(""),
                () -> onFreeCallSelected()
        );
    }

    private void onVipCallClicked(View view) {
        ManageAds.getInstance(this).showInterstitialFor(
                PeerConnectionHelper.decode(""),
                () -> onVipCallSelected()
        );
    }

    private void onFreeCallSelected() {
        openCallScreen(0);
    }

    private void onVipCallSelected() {
        openCallScreen(1);
    }

    /**
     * Mode 0 opens the free calling screen and mode 1 the VIP screen; any other value opens
     * nothing.
     */
    private void openCallScreen(int mode) {
        if (mode == 0) {
            Intent intent = new Intent(this, FreeCallingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (mode == 1) {
            Intent intent = new Intent(this, VIPCallActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getIntent() == null) return;

        // getStringExtra returns null when the key is absent, hence the null check before equals.
        String value = getIntent().getStringExtra(PeerConnectionHelper.decode(""));
        this.extraValue = value;

        // onResume runs on each return to the foreground, so the request fires again each time
        // while the same intent still carries the matching extra.
        if (value != null && value.equals(GetVideoFake.decodeString((Object) ""))) {
            requestCallToken();
        }
    }

    /**
     * Relies on FreeCallingActivity.userId and channelId having been set beforehand; they are read
     * at call time.
     */
    private void requestCallToken() {
        Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                .requestVideoCall(Preference.getToken(), FreeCallingActivity.userId, FreeCallingActivity.channelId)
                .enqueue(new CallTypeCallRequestCallback(this));
    }


}
