/*
 * Runs the screen where the user picks male, female or all, then sends them on to the next screen.
 * onCreate wires each choice to a listener object that gets this activity, and the static
 * accessors let those listeners reach the private views and methods. The in-app billing service is
 * bound in onCreate and released in onDestroy. launchBillingIntent starts a purchase under request
 * code 1003, and onActivityResult hands the returned data to an AuthenticateRunnable on its own
 * thread. Preference carries the shared state: the selected gender, login identity, purchase flag
 * and API credentials.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity;

import app.callbacks.AuthCallback;
import app.callbacks.MaleSelectClickListener;
import app.callbacks.PaidGenderClickListener;
import app.callbacks.BillingServiceConnection2;
import app.callbacks.AuthenticateRunnable;
import app.callbacks.AllSelectClickListener;
import app.callbacks.GenderClickListener;
import app.callbacks.PurchaseCoinCallback;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.CameraPermissionActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.MicroPhoneActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StoragePermissionActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ConvertRs_VcaS_Getset;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.ArrayList;

public final class SelectGenderActivity extends AppCompatActivity {
    /**
     * Holds the stored email when Preference reports a purchase and "" otherwise. It is sent as
     * the last argument of the authenticate request in fetchUserDetails.
     */
    private String savedUserId;
    /**
     * Public and never written in this class, so it is set from outside.
     * checkPermissionsAndNavigate saves it as the selected gender, and "" means no choice was
     * made, which sends the user home instead of to SelectCallTypeActivity.
     */
    public String userId = "";

    private LinearLayout maleLayout;
    private LinearLayout allLayout;
    private LinearLayout femaleLayout;
    private ImageView continueImage;
    private Dialog dialog;
    private static final String TAG = SelectGenderActivity.class.getSimpleName();
    private ImageView iconView;

    public IInAppBillingService billingService;
    public ArrayList<ConvertRs_VcaS_Getset> coinList = new ArrayList<>();
    public ServiceConnection serviceConnection;

    /**
     * Static pass-through accessors like this one let the separate listener classes read private
     * views and call private methods of a given instance.
     */
    public static LinearLayout getAllLayout(SelectGenderActivity activity) {
        return activity.allLayout;
    }

    public static LinearLayout getMaleLayout(SelectGenderActivity activity) {
        return activity.maleLayout;
    }

    /**
     * Stores the selection first, so the gender is saved on every path even if no navigation
     * happens. It then chooses a destination from the permission state. A result of 0 is
     * PackageManager.PERMISSION_GRANTED. Checks run most complete first: if all pass, the user
     * goes to login, home or call-type selection; if only the first two pass,
     * CameraPermissionActivity; if only the first passes, StoragePermissionActivity; otherwise
     * MicroPhoneActivity.
     */
    private void checkPermissionsAndNavigate() {
        Preference.setSelectedGender(userId);
        // Activity.checkSelfPermission exists only from API 23, so older devices take the
        // ContextCompat branch below instead.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Refrash_Responce.decodeString((Object) "")) == 0 &&
                    checkSelfPermission(Purchase_VcaS_CoinResponse.xorDecode((Object) "")) == 0 &&
                    checkSelfPermission(Refrash_Responce.decodeString((Object) "")) == 0) {
                // With no selection the activity finishes after launching login or home. With a
                // selection it stays on the back stack under SelectCallTypeActivity.
                if (userId.equals("")) {
                    if (Preference.getUserId().equals("")) {
                        Intent intent1 = new Intent(SelectGenderActivity.this, Login_VcaS_Screen.class);
                        intent1.putExtra("", Preference.getEmail());
                        startActivity(intent1);
                    } else {
                        // submitGender only enqueues an asynchronous request, so it is still in
                        // flight when finish() runs a few lines later.
                        if (Preference.isPurchased()) {
                            submitGender(Preference.getEmail(), "");
                        }
                        Intent intent = new Intent(SelectGenderActivity.this, Home_VcaS_Screen.class);
                        intent.putExtra(Purchase_VcaS_CoinResponse.xorDecode((Object) ""), "");
                        startActivity(intent);
                    }
                    finish();
                } else {
                    // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of
                    // stacking a duplicate when this path is hit again.
                    Intent intent = new Intent(SelectGenderActivity.this, SelectCallTypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            } else if (checkSelfPermission(Refrash_Responce.decodeString((Object) "")) == 0 &&
                    checkSelfPermission(Purchase_VcaS_CoinResponse.xorDecode((Object) "")) == 0) {
                Intent intent = new Intent(SelectGenderActivity.this, CameraPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if (checkSelfPermission(Refrash_Responce.decodeString((Object) "")) == 0) {
                Intent intent = new Intent(SelectGenderActivity.this, StoragePermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SelectGenderActivity.this, MicroPhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        } else {
            // Mirrors the branch above for pre-23 devices. Example: if the first two checks pass
            // but the third fails, the flow falls to the CameraPermissionActivity branch.
            if (ContextCompat.checkSelfPermission
                    (SelectGenderActivity.this,
                            Purchase_VcaS_CoinResponse.xorDecode((Object) "")) ==
                            0 &&
                            ContextCompat.checkSelfPermission
                            (SelectGenderActivity.this,
                                    Refrash_Responce.decodeString((Object) "")) ==
                                    0
                            &&
                            ContextCompat.checkSelfPermission
                                    (SelectGenderActivity.this,
                                            Purchase_VcaS_CoinResponse.xorDecode((Object) "")) ==
                                    0) {
                if (userId.equals("")) {
                    if (Preference.getUserId().equals("")) {
                        Intent intent1 = new Intent(SelectGenderActivity.this, Login_VcaS_Screen.class);
                        intent1.putExtra("", Preference.getEmail());
                        startActivity(intent1);
                    } else {
                        if (Preference.isPurchased()) {
                            submitGender(Preference.getEmail(), "");
                        }
                        Intent intent = new Intent(SelectGenderActivity.this, Home_VcaS_Screen.class);
                        intent.putExtra(Refrash_Responce.decodeString((Object) ""), "");
                        startActivity(intent);
                    }
                    finish();
                } else {
                    Intent intent = new Intent(SelectGenderActivity.this, SelectCallTypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            } else if (ContextCompat.checkSelfPermission
                    (SelectGenderActivity.this,
                            Purchase_VcaS_CoinResponse.xorDecode((Object) "")) ==
                            0 &&
                            ContextCompat.checkSelfPermission
                            (SelectGenderActivity.this,
                                    Refrash_Responce.decodeString((Object) "")) ==
                                    0) {
                Intent intent = new Intent(SelectGenderActivity.this, CameraPermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else if (ContextCompat.checkSelfPermission
                    (SelectGenderActivity.this,
                            Purchase_VcaS_CoinResponse.xorDecode((Object) "")) ==
                            0) {
                Intent intent = new Intent(SelectGenderActivity.this, StoragePermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SelectGenderActivity.this, MicroPhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    public static ImageView getIconView(SelectGenderActivity activity) {
        return activity.iconView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1003 must match the request code passed to startIntentSenderForResult in
        // launchBillingIntent. Any other code, and any result other than RESULT_OK, does nothing.
        if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                String purchaseData = intent.getStringExtra("");
                // The purchase data is processed on a new thread, off the UI thread.
                new Thread(new AuthenticateRunnable(this, purchaseData)).start();
                return;
            }
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);

        // Captured once at creation, so a purchase made later on this screen does not change the
        // value fetchUserDetails sends.
        if (Preference.isPurchased()) {
            savedUserId = Preference.getEmail();
        } else {
            savedUserId = "";
        }

        ManageAds.getInstance(SelectGenderActivity.this).loadNativeBannerAds((ViewGroup) (findViewById(R.id.ad_banner)), (RelativeLayout) (findViewById(R.id.rl_native_ad)));

        maleLayout = (LinearLayout) findViewById(R.id.ll_male);
        femaleLayout = (LinearLayout) findViewById(R.id.ll_female);
        allLayout = (LinearLayout) findViewById(R.id.ll_all);
        iconView = (ImageView) findViewById(R.id.img_icon);
        continueImage = (ImageView) findViewById(R.id.img_continue);
        maleLayout.setOnClickListener(new MaleSelectClickListener(this));
        allLayout.setOnClickListener(new AllSelectClickListener(this));
        femaleLayout.setOnClickListener(new PaidGenderClickListener(this));
        continueImage.setOnClickListener(new GenderClickListener(this));
        // Binding comes last, after the views and listeners exist, so the connection callback can
        // find them in place.
        bindBillingService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is only unbound when billingService is non-null. This class never assigns
        // that public field, so it has to be set from outside, such as by the connection object.
        if (billingService != null) {
            unbindService(serviceConnection);
        }
    }

    public static void runPermissionCheck(SelectGenderActivity activity) {
        activity.checkPermissionsAndNavigate();
    }

    /**
     * Records the purchase in Preference and shows a dialog that can be left only by its close or
     * done button.
     */
    private void showCongratsDialog() {
        try {
            // Showing a dialog on a finishing activity fails with a window token error, so the
            // whole step is skipped in that case.
            if (!isFinishing()) {
                // Dismissing the previous dialog first keeps repeated calls from stacking windows
                // that the single field could no longer reach.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_Alert);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_congrats);
                dialog.setCancelable(false);
                dialog.show();
                // The purchase flags are written only after show() succeeds. If an earlier step
                // throws, the catch below swallows it and nothing is stored.
                Preference.setPurchaseInfo("");
                Preference.setPurchased(true);
                ImageView done = (ImageView) dialog.findViewById(R.id.img_done);
                ImageView close = (ImageView) dialog.findViewById(R.id.img_close);
                ImageView congrats = (ImageView) dialog.findViewById(R.id.img_congrats);
                com.bumptech.glide.Glide.with(this).load(R.drawable.congratulation_gif).into(congrats);

                close.setOnClickListener(view -> closeCongratsDialog(view));
                // Done runs the same login-or-home routing as an empty selection, while close only
                // dismisses the dialog.
                done.setOnClickListener(view -> onContinueClicked(view));
            }
        } catch (Exception ignored) {
        }
    }

    public static LinearLayout getFemaleLayout(SelectGenderActivity activity) {
        return activity.femaleLayout;
    }

    public static void showCongratsDialogFor(SelectGenderActivity activity) {
        activity.showCongratsDialog();
    }

    /**
     * Shows the shared progress dialog and enqueues an authenticate call. It sends the auth token,
     * package name, device id and savedUserId, and AuthCallback handles the response.
     */
    public void fetchUserDetails() {
        try {
            Utils_VcaS_.showProgressDialog(this);
            Api_VcaS_Utils
                    .createApiOne(Preference.getBaseUrl())
                    .authenticate(Preference.getAuthToken(), getPackageName(), Utils_VcaS_.android_id, savedUserId)
                    .enqueue(new AuthCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchBillingIntentFor(SelectGenderActivity activity, String productId) {
        activity.launchBillingIntent(productId);
    }

    private void closeCongratsDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Service intents must name a package explicitly, because from API 21 bindService rejects
     * implicit intents. BIND_AUTO_CREATE starts the service if it is not already running.
     */
    private void bindBillingService() {
        serviceConnection = new BillingServiceConnection2(SelectGenderActivity.this);
        Intent serviceIntent = new Intent(Purchase_VcaS_CoinResponse.xorDecode((Object) ""));
        serviceIntent.setPackage(Refrash_Responce.decodeString((Object) ""));
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Both branches finish this activity. A user without a stored id goes to login with the stored
     * email as an extra. Otherwise a purchaser first triggers submitGender, then everyone goes to
     * home.
     */
    private void onContinueClicked(View view) {
        if (Preference.getUserId().equals("")) {
            Intent intent1 = new Intent(SelectGenderActivity.this, Login_VcaS_Screen.class);
            intent1.putExtra("", Preference.getEmail());
            startActivity(intent1);
            finish();
        } else {
            if (Preference.isPurchased()) {
                submitGender(Preference.getEmail(), "");
            }
            Intent intent = new Intent(SelectGenderActivity.this, Home_VcaS_Screen.class);
            intent.putExtra(Purchase_VcaS_CoinResponse.xorDecode((Object) ""), "");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Does nothing when productId is null or the service is not connected yet. Otherwise it asks
     * billing API version 3 for a buy bundle and launches the returned PendingIntent.
     */
    private void launchBillingIntent(String productId) {
        if (productId != null && billingService != null) {
            try {
                Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(),
                        productId, "", Purchase_VcaS_CoinResponse.xorDecode((Object) ""));
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("");
                if (pendingIntent != null) {
                    // The result returns to onActivityResult under request code 1003, and the zero
                    // flags leave the intent unchanged.
                    startIntentSenderForResult(pendingIntent.getIntentSender(), 1003, new Intent(), 0, 0, 0);
                }
            } catch (RemoteException | IntentSender.SendIntentException ignored) {
            }
        }
    }

    /**
     * Calls the purchaseCoin endpoint with the user token, user id, the given email and country,
     * and the package name. Callers in this class pass "" as country, and PurchaseCoinCallback
     * handles the reply.
     */
    public void submitGender(String email, String country) {
        try {
            Utils_VcaS_.showProgressDialog(this);
            Api_VcaS_Utils
                    .createApiOne(Preference.getBaseUrl())
                    .purchaseCoin(Preference.getUserToken(), Preference.getUserId(), email, country, getPackageName())
                    .enqueue(new PurchaseCoinCallback(this));
        } catch (Exception e) {
            // A synchronous failure here means the callback never runs, so the progress dialog
            // opened above is closed at this point instead.
            Utils_VcaS_.dismissProgressDialog();
            e.printStackTrace();
        }
    }
}
