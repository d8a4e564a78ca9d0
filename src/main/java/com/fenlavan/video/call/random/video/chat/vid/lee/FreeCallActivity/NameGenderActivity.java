/*
 * Shows a name entry screen with native banner ads and fills the name field from the stored user
 * name when one exists. Clicks on the continue image go to a separate listener object, which gets
 * this activity and reaches back in through the two static accessors. Through them it can read the
 * name field or trigger the step that clears the stored name and opens gender selection.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.NameSubmitClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class NameGenderActivity extends AppCompatActivity {

    private static final String TAG = NameGenderActivity.class.getSimpleName();

    private EditText nameInput;
    private ImageView continueImage;

    /**
     * Static accessor so the external click listener can reach the private field; the field is
     * null until onCreate has bound it.
     */
    public static EditText getNameInput(NameGenderActivity activity) {
        return activity.nameInput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_gender);

        ManageAds.getInstance(this).loadNativeBannerAds(
                (ViewGroup) findViewById(R.id.ad_banner),
                (RelativeLayout) findViewById(R.id.rl_native_ad)
        );

        nameInput = (EditText) findViewById(R.id.edt_name);
        continueImage = (ImageView) findViewById(R.id.img_continue);

        // Prefills the field only when the stored name is not empty; an empty value leaves the
        // field as the layout defines it.
        if (!Preference.getUserName().equals("")) {
            this.nameInput.setText(Preference.getUserName());
        }

        this.continueImage.setOnClickListener(new NameSubmitClickListener(this));
    }

    /**
     * Resets the stored name to empty before navigating, so a later onCreate of this screen skips
     * the prefill unless a name is saved again.
     */
    private void clearNameAndOpenGender() {
        Preference.setUserName("");
        Intent intent = new Intent(this, SelectGenderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Static bridge that lets the listener run the private navigation step.
     */
    public static void continueFromListener(NameGenderActivity activity) {
        activity.clearNameAndOpenGender();
    }

}
