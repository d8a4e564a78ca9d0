/*
 * Runs one permission step of a setup flow and gates its Continue button on that permission.
 * setupViews, called from onCreate, binds the views, loads native banner ads and shows the enabled
 * Continue icon and tick only if the permission from DeductCoin.decodeString is already held, or
 * always below API 23. Taps on the microphone or disabled-Continue image go through
 * requestPermission, whose result comes back in onRequestPermissionsResult and toggles the same
 * two views. Tapping the enabled Continue icon shows an interstitial and opens
 * StoragePermissionActivity after it is dismissed.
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

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.SkuDetails;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds$InterstitialDismissCallback;

public final class MicroPhoneActivity extends AppCompatActivity {

    private static String permissionText = "";
    /**
     * Links requestPermission calls to onRequestPermissionsResult; both must use this same value
     * or the tick never updates.
     */
    private static final int PERMISSION_REQUEST_CODE = 20;
    /**
     * Always shown or hidden together with tickImage; both are assigned in setupViews, which must
     * run before any handler touches them.
     */
    private ImageView continueEnabledIcon;
    private ImageView tickImage;

    private void onMicrophoneClick(View view) {
        // Runtime permissions exist only from API 23; older devices grant at install, so the views
        // are revealed directly.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermission(SkuDetails.decodeText(""), PERMISSION_REQUEST_CODE);
        } else {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void onContinueEnabledClick(View view) {
        // Show an ad first, then move on to the storage permission screen
        ManageAds.getInstance(this).showInterstitialFor(SkuDetails.decodeText(""), new ManageAds$InterstitialDismissCallback() {
            // openStoragePermission is reached only through this dismissal callback, so navigation
            // waits for the interstitial to close.
            public final void onAdDismissed() {
                openStoragePermission();
            }
        });
    }

    private void openStoragePermission() {
        Intent intent = new Intent(this, StoragePermissionActivity.class);
        // If StoragePermissionActivity is already on top of the task it is reused rather than
        // stacked twice.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void onContinueDisabledClick(View view) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Unlike onMicrophoneClick, this asks for the string that setupViews checks.
            requestPermission(DeductCoin.decodeString((Object) ""), PERMISSION_REQUEST_CODE);
        } else {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickImage.setVisibility(View.VISIBLE);
        }
    }

    private void setupViews() {
        ManageAds.getInstance(this).loadNativeBannerAds((ViewGroup) findViewById(R.id.ad_banner), (RelativeLayout) findViewById(R.id.rl_native_ad));
        this.continueEnabledIcon = (ImageView) findViewById(R.id.id_img_continue_enable);
        this.tickImage = (ImageView) findViewById(R.id.id_img_tick);
        findViewById(R.id.id_img_micro_phone).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onMicrophoneClick(view);
            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            // Only GRANTED and DENIED are returned, so anything other than DENIED means already
            // granted.
            if (ContextCompat.checkSelfPermission(this, DeductCoin.decodeString((Object) "")) != PackageManager.PERMISSION_DENIED) {
                this.continueEnabledIcon.setVisibility(View.VISIBLE);
                this.tickImage.setVisibility(View.VISIBLE);
            } else {
                this.continueEnabledIcon.setVisibility(View.GONE);
                this.tickImage.setVisibility(View.GONE);
            }
        } else {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickImage.setVisibility(View.VISIBLE);
        }
        // Listeners are attached whatever the visibility; a GONE view takes no taps, so this fires
        // only once granted.
        this.continueEnabledIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onContinueEnabledClick(view);
            }
        });
        findViewById(R.id.id_img_continue_disable).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onContinueDisabledClick(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_micro_phone);
        // Must follow setContentView, since the findViewById lookups in setupViews need the
        // inflated layout.
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results carrying other request codes leave the views unchanged.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is cancelled; only index 0 is read
            // because exactly one permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.continueEnabledIcon.setVisibility(View.VISIBLE);
                this.tickImage.setVisibility(View.VISIBLE);
                return;
            }
            this.continueEnabledIcon.setVisibility(View.GONE);
            this.tickImage.setVisibility(View.GONE);
        }
    }

    /**
     * When the permission is denied the result arrives later in onRequestPermissionsResult;
     * otherwise it is already held and the views are revealed at once.
     */
    public void requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            this.continueEnabledIcon.setVisibility(View.VISIBLE);
            this.tickImage.setVisibility(View.VISIBLE);
        }
    }
}
