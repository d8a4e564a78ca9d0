/*
 * Entry screen for the free call section. On create it asks for three runtime permissions, labels
 * two buttons from stored preferences and loads native banner ads. Each button shows an
 * interstitial and then opens FreeGirlListActivity, the second adding an extra value to the
 * intent. On every resume, if the launching intent carries a matching action extra, it asks the
 * server for a video call channel using FreeCallingActivity's static userId and channelId and
 * hands the reply to FreeMainCallRequestCallback.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.FreeMainCallRequestCallback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class FreeMainActivity extends AppCompatActivity {
    /**
     * Tags the permission request so onRequestPermissionsResult can tell it apart.
     */
    private static final int REQUEST_CODE = 22;
    /**
     * Read by index 0 to 2 in onCreate, while ensurePermission always requests the whole array at
     * once.
     */
    private static final String[] permissions = { ChatingListResponse.decodeXorString((Object) ""), BuildConfig.decodeString(""), ChatingListResponse.decodeXorString((Object) "") };
    private static final String TAG = FreeMainActivity.class.getSimpleName();
    /**
     * Refreshed from the intent on each resume and may become null when the extra is missing.
     */
    private String pendingAction = "";

    /**
     * Sends whatever the static fields hold; if no call has been requested in this process, userId
     * is still 0.
     */
    private void requestChannel() {
        Api_VcaS_Utils.createApiThree(Preference.getServerUrl())
                .requestVideoCall(Preference.getCallKey(), FreeCallingActivity.userId, FreeCallingActivity.channelId)
                .enqueue(new FreeMainCallRequestCallback(this));
    }

    private void openGirlList() {
        Intent intent = new Intent(this, FreeGirlListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("", "");
        startActivity(intent);
    }

    /**
     * Differs from openGirlList only in the extra value it adds.
     */
    private void openGirlListWithExtra() {
        Intent intent = new Intent(this, FreeGirlListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("", ChatingListResponse.decodeXorString((Object) ""));
        startActivity(intent);
    }

    public void OnClickGirl1(View view) {
        // The list opens only from the ad callback.
        ManageAds.getInstance(this).showInterstitialFor(BuildConfig.decodeString(""), () -> openGirlList());
    }

    public void OnClickGirl2(View view) {
        // Same ad-then-open path as the first button, opening the list with the other extra.
        ManageAds.getInstance(this).showInterstitialFor(ChatingListResponse.decodeXorString((Object) ""), () -> openGirlListWithExtra());
    }

    @Override
    public void onBackPressed() {
        ManageAds.getInstance(this).showInterstitialFor(BuildConfig.decodeString(""), () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_main);

        // Short-circuit chain: permission 1 is checked only if 0 is granted, and 2 only if both
        // are. For example, if 0 is missing, one prompt asks for all three and false stops the
        // chain, so at most one request is made per create.
        if (ensurePermission(permissions[0], REQUEST_CODE) && ensurePermission(permissions[1], REQUEST_CODE)) {
            ensurePermission(permissions[2], REQUEST_CODE);
        }

        Button btn1 = findViewById(R.id.btn1);
        Button btn2 = findViewById(R.id.btn2);
        btn1.setText(Preference.getButton1Text());
        btn2.setText(Preference.getButton2Text());

        ManageAds.getInstance(this).loadNativeBannerAds(findViewById(R.id.ad_banner), findViewById(R.id.rl_native_ad));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needs at least two results with the first two granted, but the body is empty, so the
        // answer changes nothing here.
        if (requestCode == REQUEST_CODE && grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onNewIntent is not overridden, so this stays the intent that created the activity and
        // every resume with the matching extra sends the channel request again.
        if (getIntent() != null) {
            pendingAction = getIntent().getStringExtra(ChatingListResponse.decodeXorString((Object) ""));
            // The null check comes first because the extra is absent on an ordinary launch.
            if (pendingAction != null && pendingAction.equals(BuildConfig.decodeString(""))) {
                requestChannel();
            }
        }
    }

    /**
     * Returns true when the permission is already held; otherwise asks for every permission in the
     * class array, not just this one, and returns false without waiting for the answer.
     */
    private boolean ensurePermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }
}
