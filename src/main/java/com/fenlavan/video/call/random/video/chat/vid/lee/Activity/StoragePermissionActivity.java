/*
 * Shows a permission step screen in which a tick and an enabled continue button appear once a
 * runtime permission is held, and the continue button leads to CameraPermissionActivity after an
 * interstitial ad. onCreate calls setupViews, which loads banner ads, sets the starting visibility
 * from the current permission state and wires the click handlers. Tapping the storage image or the
 * disabled continue image requests the permission through requestPermission, and
 * onRequestPermissionsResult then shows or hides both views depending on the outcome. Below API 23
 * no request is made and both views are shown at once.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class StoragePermissionActivity extends AppCompatActivity {

    /**
     * Always changes visibility together with tickIcon, so the two views stay shown or hidden as a
     * pair.
     */
    private ImageView continueEnabledIcon;
    private ImageView tickIcon;
    /**
     * Links each request made through requestPermission to the matching result in
     * onRequestPermissionsResult; results that carry any other code are ignored.
     */
    private static final int storageRequestCode = 30;
   private static String unusedPlaceholder="";

    private void setupViews() {
        ManageAds.getInstance(this).loadNativeBannerAds((ViewGroup) this.findViewById(R.id.ad_banner), (RelativeLayout) this.findViewById(R.id.rl_native_ad));
        continueEnabledIcon = (ImageView) this.findViewById(R.id.id_img_continue_enable);
        tickIcon = (ImageView) this.findViewById(R.id.id_img_tick);
        final StoragePermissionActivity activity = StoragePermissionActivity.this;
        this.findViewById(R.id.id_img_storage).setOnClickListener(view -> activity.onStorageClicked(view));
     // Runtime permission requests exist only from API 23, so older devices skip the check and
     // show the step as done.
     if (Build.VERSION.SDK_INT >= 23) {
            // Any state other than PERMISSION_DENIED counts as held here, so an already granted
            // permission shows the tick at startup.
            if (ContextCompat.checkSelfPermission(this, JoinRen_VcaS_domCall.xorDecode((Object) ""))
                    != PackageManager.PERMISSION_DENIED) {
                continueEnabledIcon.setVisibility(View.VISIBLE);
                tickIcon.setVisibility(View.VISIBLE);
            } else {
                continueEnabledIcon.setVisibility(View.GONE);
                tickIcon.setVisibility(View.GONE);
            }
        } else {
            continueEnabledIcon.setVisibility(View.VISIBLE);
            tickIcon.setVisibility(View.VISIBLE);
        }

        this.continueEnabledIcon.setOnClickListener((view -> activity.onContinueEnabledClicked(view)));
        this.findViewById(R.id.id_img_continue_disable).setOnClickListener(view -> activity.onContinueDisabledClicked(view));

    }

    private final void onContinueDisabledClicked(View it) {
        if (Build.VERSION.SDK_INT < 23) {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickIcon.setVisibility(View.VISIBLE);
        } else {
            String permission = Disconnect_VcaS_VideoCall.decodeString((Object) "");
            // Goes through requestPermission, which shows the system dialog only when the
            // permission is not yet held.
            this.requestPermission(permission, storageRequestCode);
        }
    }

    private final void onContinueEnabledClicked(View it) {
        // The camera screen opens only from the ad manager's callback, after the interstitial step
        // for the decoded placement key.
        ManageAds.getInstance(this).showInterstitialFor(JoinRen_VcaS_domCall.xorDecode((Object) ""), this::openCameraPermissionScreen);
    }

    /**
     * Has the same body as onContinueDisabledClicked, so tapping either image gives the same
     * request or the same instant display.
     */
    private final void onStorageClicked(View it) {
        if (Build.VERSION.SDK_INT < 23) {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickIcon.setVisibility(View.VISIBLE);
        } else {
            String permission = Disconnect_VcaS_VideoCall.decodeString((Object) "");
            this.requestPermission(permission, storageRequestCode);
        }
    }

    private final void openCameraPermissionScreen() {
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        // With SINGLE_TOP, an instance of the camera screen that is already on top is reused
        // rather than stacked again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_storage_permission);
        this.setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storageRequestCode) {
            // An empty result array, as happens when the request is cancelled, falls through to
            // hiding both views, just as a denial does.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.continueEnabledIcon.setVisibility(View.VISIBLE);
                    this.tickIcon.setVisibility(View.VISIBLE);
                    return;
                }
            }

            this.continueEnabledIcon.setVisibility(View.GONE);
            this.tickIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Asks only while the permission is denied; if it is already held, no dialog or result
     * callback follows, so the views are shown here directly.
     */
    public void requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickIcon.setVisibility(View.VISIBLE);
        }

    }

}
