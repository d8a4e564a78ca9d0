/*
 * Lets the user pick one of three age options on a screen that also loads native banner ads. Each
 * age image shows its own selected marker, hides the other two and reveals the enabled continue
 * image, so at most one marker is visible after any tap. Tapping the enabled continue image hands
 * navigation to ManageAds as an interstitial callback, which opens the name screen; tapping the
 * disabled continue image shows a short toast. bindViews looks up views in the layout, so it has
 * to run after setContentView.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class SelectAgeActivity extends AppCompatActivity {

    private static String TAG = "SelectAgeActivity";

    /**
     * Tappable age options, one per choice.
     */
    private ImageView ageOneImage, ageTwoImage, ageThreeImage;
    /**
     * Selected markers, one per option at the same index.
     */
    private ImageView ageOneSelectedImage, ageTwoSelectedImage, ageThreeSelectedImage;
    /**
     * Two continue images: the disabled one only shows a toast, the enabled one starts navigation.
     */
    private ImageView continueDisabledImage, continueEnabledImage;

    /**
     * Selection handlers differ only in which marker stays visible; none of them ever hides the
     * enabled continue image again once it is shown.
     */
    private void onAgeOneSelected(View view) {
        this.ageOneSelectedImage.setVisibility(View.VISIBLE);
        this.ageTwoSelectedImage.setVisibility(View.GONE);
        this.ageThreeSelectedImage.setVisibility(View.GONE);
        continueEnabledImage.setVisibility(View.VISIBLE);
    }

    private void onAgeTwoSelected(View view) {
        this.ageTwoSelectedImage.setVisibility(View.VISIBLE);
        this.ageOneSelectedImage.setVisibility(View.GONE);
        this.ageThreeSelectedImage.setVisibility(View.GONE);
        continueEnabledImage.setVisibility(View.VISIBLE);
    }

    private void onAgeThreeSelected(View view) {
        this.ageThreeSelectedImage.setVisibility(View.VISIBLE);
        this.ageOneSelectedImage.setVisibility(View.GONE);
        this.ageTwoSelectedImage.setVisibility(View.GONE);
        continueEnabledImage.setVisibility(View.VISIBLE);
    }

    private void onContinueClicked(View view) {
        // The name screen opens only when ManageAds invokes the passed callback, not directly from
        // the click.
        ManageAds.getInstance(this).showInterstitialFor(Inventory.decodeString((Object) ""), () -> navigateToNameGender());
    }

    private void onContinueDisabledClicked(View view) {
        Toast.makeText(this, Inventory.decodeString((Object) ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the string "false" under a decoded key; setFlags replaces any flags on the intent with
     * SINGLE_TOP alone.
     */
    private void navigateToNameGender() {
        Intent intent = new Intent(this, NameGenderActivity.class);
        intent.putExtra(TinyDB.decodeString((Object) ""), "false");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void bindViews() {
        this.ageOneImage = (ImageView) findViewById(R.id.id_img_age_1);
        this.ageTwoImage = (ImageView) findViewById(R.id.id_img_age_2);
        this.ageThreeImage = (ImageView) findViewById(R.id.id_img_age_3);

        this.ageOneSelectedImage = (ImageView) findViewById(R.id.id_img_age_1_1);
        this.ageTwoSelectedImage = (ImageView) findViewById(R.id.id_img_age_2_1);
        this.ageThreeSelectedImage = (ImageView) findViewById(R.id.id_img_age_3_1);

        this.continueDisabledImage = (ImageView) findViewById(R.id.id_img_continue_disable);
        this.continueEnabledImage = (ImageView) findViewById(R.id.id_img_continue_enable);


        // Listener order does not matter; each view gets exactly one handler.
        ageOneImage.setOnClickListener(view -> onAgeOneSelected(view));
        ageThreeImage.setOnClickListener(view -> onAgeThreeSelected(view));
        ageTwoImage.setOnClickListener(view -> onAgeTwoSelected(view));
        continueEnabledImage.setOnClickListener(view -> onContinueClicked(view));
        continueDisabledImage.setOnClickListener(view -> onContinueDisabledClicked(view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_age);
        // Ads and bindViews both depend on the layout set just above, so this order must be kept.
        ManageAds.getInstance(this).loadNativeBannerAds(((ViewGroup) findViewById(R.id.ad_banner)), (RelativeLayout) findViewById(R.id.rl_native_ad));
        bindViews();
    }
}
