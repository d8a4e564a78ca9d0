/*
 * Lets the user go on to the call-type screen only once a runtime permission is held. setupViews
 * loads the banner and native ads and wires the clicks. It shows the enabled continue image and
 * tick only when the permission is already held, or always below API 23. Tapping the camera image
 * or the disabled continue image goes through requestPermission, which either asks the system or
 * reveals the controls at once. onRequestPermissionsResult then shows or hides them by the first
 * grant result. The enabled continue image leads on to navigateToSelectCallType through an
 * interstitial callback.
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

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectCallTypeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class CameraPermissionActivity extends AppCompatActivity {


    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results carrying any
     * other request code are ignored.
     */
    private static final int cameraRequestCode = 10;

    private static String defaultValue = "";


    /**
     * Shown only while the permission is held; clicking it is the only route to
     * navigateToSelectCallType.
     */
    private ImageView continueEnabledImage;


    private ImageView tickImage;

    private void setupViews() {
        ManageAds adManager = ManageAds.getInstance(this);

        ViewGroup adBannerContainer = findViewById(R.id.ad_banner);
        RelativeLayout adNativeContainer = findViewById(R.id.rl_native_ad);
        adManager.loadNativeBannerAds(adBannerContainer, adNativeContainer);

        continueEnabledImage = findViewById(R.id.id_img_continue_enable);
        tickImage = findViewById(R.id.id_img_tick);

        findViewById(R.id.id_img_camera).setOnClickListener(v -> {
            onCameraClick(v);
        });

        // Runtime permissions exist only from API 23; on older devices the permission counts as
        // granted at install, so the controls show at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ContextCompat.checkSelfPermission(this, BuyCoi_VcaS_nModel.xorDecode((Object) ""));
            // Any status other than PERMISSION_DENIED is treated as held.
            if (permission != PackageManager.PERMISSION_DENIED) {
                continueEnabledImage.setVisibility(View.VISIBLE);
                tickImage.setVisibility(View.VISIBLE);
            } else {
                continueEnabledImage.setVisibility(View.GONE);
                tickImage.setVisibility(View.GONE);
            }
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }

        continueEnabledImage.setOnClickListener(v -> {
            onContinueClick(v);
        });

        // Tapping the disabled continue image asks for the permission exactly as the camera image
        // does.
        findViewById(R.id.id_img_continue_disable).setOnClickListener(v -> {
            onContinueDisabledClick(v);
        });
    }

    private void onContinueDisabledClick(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The permission name comes from RandomGirlModel.xorDecode, while the initial check in
            // setupViews uses BuyCoi_VcaS_nModel.xorDecode.
            requestPermission(RandomGirlModel.xorDecode((Object) ""), cameraRequestCode);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }


    private void onCameraClick(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermission(RandomGirlModel.xorDecode((Object) ""), cameraRequestCode);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews must run after setContentView, because every findViewById it makes needs the
        // inflated layout.
        setContentView(R.layout.activity_camera_permission);
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == cameraRequestCode) {
            // An empty grantResults array, as when the request is interrupted, takes the else
            // branch and hides the controls like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                continueEnabledImage.setVisibility(View.VISIBLE);
                tickImage.setVisibility(View.VISIBLE);
            } else {
                continueEnabledImage.setVisibility(View.GONE);
                tickImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Accepts any permission name and request code. The grant path only toggles the continue image
     * and tick, and onRequestPermissionsResult handles only cameraRequestCode.
     */
    public void requestPermission(String permissionName, int permissionRequestCode) {
        int permissionStatus = ContextCompat.checkSelfPermission(this, permissionName);

        // Ask only while the permission is still denied; otherwise unlock the continue button
        if (permissionStatus == PackageManager.PERMISSION_DENIED) {
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{permissionName}, permissionRequestCode);
        } else {
            continueEnabledImage.setVisibility(View.VISIBLE);
            tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void navigateToSelectCallType() {
        Intent intent = new Intent(this, SelectCallTypeActivity.class);
        // Both the extra key and its empty-string value travel to SelectCallTypeActivity.
        intent.putExtra(BuyCoi_VcaS_nModel.xorDecode((Object) ""), "");
        // FLAG_ACTIVITY_SINGLE_TOP reuses SelectCallTypeActivity when it is already on top,
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void onContinueClick(View view) {
        // Navigation happens inside the callback handed to showInterstitialFor, so when the next
        // screen opens depends on when ManageAds invokes it.
        ManageAds.getInstance(this).showInterstitialFor(BuyCoi_VcaS_nModel.xorDecode((Object) ""), () -> {
            navigateToSelectCallType();
        });
    }
}
