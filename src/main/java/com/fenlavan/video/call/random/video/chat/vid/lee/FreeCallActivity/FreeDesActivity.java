/*
 * Shows a profile image and a description taken from the launching intent and loads native banner
 * ads. Each time the screen resumes, it shows a progress dialog and asks the server for the video
 * status, passing the reply to FreeDesCallback with this activity. Tapping video call shows an
 * interstitial and then opens FreeCallingActivity, forwarding the image URL and caller name read
 * in onCreate. Back also goes through an interstitial before finishing.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.FreeDesCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;

public final class FreeDesActivity extends AppCompatActivity {
    private static final String TAG = FreeDesActivity.class.getSimpleName();
    /**
     * Read from the intent in onCreate and forwarded unchanged by startCallingActivity; each may
     * be null if the launcher left the extra out.
     */
    private String imageUrl;
    private String callerName;
    private String description;

    /**
     * Runs only from the interstitial callback in onVideocall.
     */
    private void startCallingActivity() {
        Intent intent = new Intent(this, FreeCallingActivity.class);
        // SINGLE_TOP reuses a calling screen already on top instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(NotificationUtils.decodeString((Object) ""), imageUrl);
        intent.putExtra("", callerName);
        startActivity(intent);
    }

    /**
     * The dialog is shown here but not dismissed in this method; the catch covers only errors
     * while building or enqueuing the request, because network failures arrive through the
     * callback.
     */
    public void fetchDetails() {
        try {
            Utils_VcaS_.showProgressDialog(this);

            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).getVideoStatus(Preference.getCallToken(), BuyCoi_VcaS_nModel.xorEncode((Object) "")).enqueue(new FreeDesCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnBack(View view) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // finish runs only once the interstitial step completes.
        ManageAds.getInstance(this).showInterstitialFor(BuyCoi_VcaS_nModel.xorEncode((Object) ""), () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_free_des);

        ImageView ivProfile = findViewById(R.id.girl_image);
        TextView tvDescription = findViewById(R.id.txtDesc);

        ManageAds.getInstance(this).loadNativeBannerAds(findViewById(R.id.ad_banner), findViewById(R.id.rl_native_ad));


        imageUrl = getIntent().getStringExtra(BuyCoi_VcaS_nModel.xorEncode((Object) ""));

        callerName = getIntent().getStringExtra("");

        description = getIntent().getStringExtra(NotificationUtils.decodeString((Object) ""));

        tvDescription.setText(description);


        // Without a URL the image view keeps its layout default.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).centerCrop().into(ivProfile);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including back from the calling screen, so the
        // status is fetched again each time.
        fetchDetails();
    }


    /**
     * Click handler taking a View; the call screen opens only after the ad step.
     */
    public void onVideocall(View view) {
        ManageAds.getInstance(this).showInterstitialFor(NotificationUtils.decodeString((Object) ""), () -> startCallingActivity());
    }
}
