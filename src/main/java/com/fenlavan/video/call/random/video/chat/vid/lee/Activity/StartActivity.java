/*
 * Shows the start screen with native banner ads and a terms line that holds two clickable spans.
 * The Get Start button asks ManageAds to show an interstitial and gives it the action that opens
 * TypeActivity. The back button does not close the activity. Instead it opens a full-screen exit
 * dialog whose Yes and No buttons are wired to listener classes, and its own native banner is
 * loaded into the dialog's layout.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.ExitDialogClickListener;
import app.callbacks.TermsClickableSpan;
import app.callbacks.FinishAffinityClickListener;
import app.callbacks.LinkClickableSpan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class StartActivity extends AppCompatActivity {

    private static final String TAG = StartActivity.class.getSimpleName();

    /**
     * Kept in a field so that a repeated back press dismisses the previous dialog before a new one
     * is built.
     */
    public Dialog exit_dialog;
    public TextView termsText;

    //region onCreate()

    /**
     * onCreate Method for Create View when this Activity is call
     *
     * @param savedInstanceState : get saveInstance during Life Cycle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ManageAds.getInstance(this).loadNativeBannerAds((ViewGroup)
                        findViewById(R.id.ad_banner),
                        (RelativeLayout) findViewById(R.id.rl_native_ad));
        termsText = (TextView) findViewById(R.id.txtTerm);
        // The spans use fixed character offsets into the HTML-stripped text: 44 to 61 and 66 to
        // 80, with the end exclusive. If the string resource changes, these offsets must change
        // too, and text shorter than 80 characters makes setSpan throw.
        CharSequence TermsAndConditions = Html.fromHtml(getResources().getString(R.string.te_snlv_rm_1));
        final SpannableString spannableString = new SpannableString (TermsAndConditions);
        TermsClickableSpan clickableSpan1 = new TermsClickableSpan(this);
        LinkClickableSpan clickableSpan2 = new LinkClickableSpan(this);
        spannableString.setSpan(clickableSpan1, 44, 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 66, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openTypeActivityDelayed() {
        int delayMillis = 1000;
        openTypeActivity(delayMillis);
    }

    private void openTypeActivity(int delayMillis) {
        Intent intent = new Intent (this, TypeActivity.class);
        // SINGLE_TOP reuses a TypeActivity that is already on top instead of stacking a second
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
    public void OnGetStart(View view) {

        // openTypeActivityDelayed is handed to ManageAds as the action for this placement. When it
        // runs is up to ManageAds.
        ManageAds.getInstance(this).showInterstitialFor(Refrash_Responce.decodeString((Object) ""),
                this::openTypeActivityDelayed);
    }

    /**
     * Call when Device Back Button is Press
     */
    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity. The user can leave only
        // through the dialog.
        showExitDialog(this);
    }

    public void showExitDialog(final Activity activity) {
        try {
            // Nothing is shown for a finishing activity, since its window can no longer host a
            // dialog.
            if (!activity.isFinishing()) {
                if (exit_dialog != null && exit_dialog.isShowing()) {
                    exit_dialog.dismiss();
                }
                exit_dialog = new Dialog(activity);
                exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent background and MATCH_PARENT width and height make the custom
                // layout cover the whole screen.
                exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                exit_dialog.setContentView(R.layout.custom_exits);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(exit_dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                exit_dialog.getWindow().setAttributes(layoutParams);
                // With cancelable set to false, back and outside touches do not close the dialog;
                // only its buttons can.
                exit_dialog.setCancelable(false);
                Button btnNo = (Button) exit_dialog.findViewById(R.id.btnNo);
                Button btnYes = (Button) exit_dialog.findViewById(R.id.btnYes);
                ManageAds.getInstance(this).loadNativeBannerAds((ViewGroup)
                                exit_dialog.findViewById(R.id.ad_banner),
                        (RelativeLayout) exit_dialog.findViewById(R.id.rl_native_ad));
                btnYes.setOnClickListener(new FinishAffinityClickListener(this));
                btnNo.setOnClickListener(new ExitDialogClickListener(this));
                exit_dialog.show();
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public static String getTag() {
        return TAG;
    }
}
