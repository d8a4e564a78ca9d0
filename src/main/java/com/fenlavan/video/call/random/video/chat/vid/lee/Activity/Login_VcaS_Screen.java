/*
 * Shows a login screen and signs the user in to the server by one of three routes: a Google
 * account, a Facebook access token, or a quick login keyed on the device. onCreate reads an
 * optional pending token from the intent and any stored access token, asks for two runtime
 * permissions, puts two clickable spans in the terms text, builds the Google client and wires the
 * three buttons. Google sign-in comes back through onActivityResult, which first passes every
 * result to the Facebook callback manager. The Google and quick routes each show a progress dialog
 * and enqueue an API call answered by a LoginCallback bound to this screen.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.FacebookLoginClickListener;
import app.callbacks.GoogleLoginClickListener;
import app.callbacks.GraphLoginCallback;
import app.callbacks.LoginCallback;
import app.callbacks.LoginClickListener;
import app.callbacks.LoginLinkSpan;
import app.callbacks.TermsLinkSpan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import com.google.android.gms.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Login_VcaS_Screen extends AppCompatActivity {
    private static final String TAG = Login_VcaS_Screen.class.getSimpleName();
    private static final int PERMISSION_REQUEST_CODE = 22;
    /**
     * Holds exactly two entries; onCreate checks them by index, and onRequestPermissionsResult
     * expects a grant result for each.
     */
    private static final String[] PERMISSIONS;

    static {
        PERMISSIONS = new String[]{
                MediaType.decode(""),
                BuyCoi_VcaS_nModel.xorDecode((Object) "")
        };
    }

    public ImageView facebookButton;
    public ImageView googleButton;
    public ImageView quickLoginButton;
    public TextView termsText;
    public GoogleSignInClient googleSignInClient;

    /**
     * Stays empty unless the launching intent carries the extra, so getPendingToken never returns
     * null.
     */
    private String pendingToken = "";

    public CallbackManager callbackManager;

    /**
     * Set in onCreate to the stored token, or to an empty string when none is stored;
     * callDeviceLogin sends it as is.
     */
    private String accessToken;

    /**
     * Request code that marks the Google sign-in result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * These static helpers let code outside this class reach the private sign-in and token
     * handlers.
     */
    public static void startGoogleSignInFor(Login_VcaS_Screen login_VcaS_Screen) {
        login_VcaS_Screen.startGoogleSignIn();
    }

    public static void handleFacebookTokenFor(Login_VcaS_Screen login_VcaS_Screen, AccessToken facebookToken) {
        login_VcaS_Screen.handleFacebookToken(facebookToken);
    }

    /**
     * Builds a Graph "me" request for the given token and runs it asynchronously;
     * GraphLoginCallback receives the raw token string to use once the response arrives. Any
     * exception, such as a null token, is only printed.
     */
    private void handleFacebookToken(AccessToken facebookToken) {
        try {
            String tokenString = facebookToken.getToken();
            GraphRequest request = GraphRequest.newMeRequest(facebookToken, new GraphLoginCallback(this, tokenString));
            Bundle bundle = new Bundle();
            bundle.putString(MediaType.decode(""), BuyCoi_VcaS_nModel.xorDecode((Object) ""));
            request.setParameters(bundle);
            request.executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__snlv_screen);
        // The extra is read twice, so both reads must see the same intent for the null check to
        // hold.
        if (getIntent() != null && getIntent().getStringExtra("") != null) {
            pendingToken = getIntent().getStringExtra("");
        }
        if (Preference.hasAccessToken()) {
            accessToken = Preference.getAccessToken();
        } else {
            accessToken = "";
        }
        ImageView imageViewGif = findViewById(R.id.imgGif);
        // hasPermission requests the whole array, so when the first permission is missing both are
        // requested at once and the second check is skipped.
        if (hasPermission(PERMISSIONS[0], PERMISSION_REQUEST_CODE)) {
            hasPermission(PERMISSIONS[1], PERMISSION_REQUEST_CODE);
        }
        // Digests the signing certificates; the result is not used.
        try {
            Signature[] signatureArr = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
            for (Signature signature : signatureArr) {
                MessageDigest instance = MessageDigest.getInstance(BuyCoi_VcaS_nModel.xorDecode((Object) ""));
                instance.update(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        this.callbackManager = CallbackManager.Factory.create();
        facebookButton = findViewById(R.id.btnFacebook);
        this.googleButton = findViewById(R.id.btnGoogle);
        this.quickLoginButton = findViewById(R.id.btnQuickLogin);
        this.termsText = findViewById(R.id.txtTerm);
        SpannableString spannableString = new SpannableString(
                Html.fromHtml(getResources().getString(R.string.te_snlv_rm)));
        // Offsets count characters of the rendered HTML, not of the resource source: this span
        // covers characters 93 to 108, 16 in all. If the text is edited or translated to something
        // shorter, setSpan throws and onCreate fails.
        spannableString.setSpan(new LoginLinkSpan(this), 93, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers characters 114 to 127, 14 in all, under the same rule as the span above.
        spannableString.setSpan(new TermsLinkSpan(this), 114, 128, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.termsText.setText(spannableString);
        this.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        this.googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        setClickListeners();
    }

    /**
     * Returns true only when the given permission is already granted; otherwise it asks for every
     * entry in PERMISSIONS, not just the one checked, and returns false.
     */
    private boolean hasPermission(String permission, int requestCode) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
        return false;
    }

    private void startGoogleSignIn() {
        try {
            startActivityForResult(this.googleSignInClient.getSignInIntent(), RC_SIGN_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        try {
            // The Facebook manager must see each result before the Google check, since it handles
            // its own request codes and ignores the rest.
            this.callbackManager.onActivityResult(requestCode, resultCode, intent);
            super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == RC_SIGN_IN) {
                handleSignInTask(com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(intent));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Closes the screen unless both permissions were granted. A shorter result array, as after
        // a cancelled dialog, also counts as a refusal.
        if (requestCode == PERMISSION_REQUEST_CODE && (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }

    /**
     * A failed Google sign-in surfaces as an ApiException and becomes a null account, which
     * handleGoogleAccount ignores.
     */
    private void handleSignInTask(Task<GoogleSignInAccount> taskVar) {
        try {
            handleGoogleAccount(taskVar.getResult(com.google.android.gms.common.api.ApiException.class));
        } catch (com.google.android.gms.common.api.ApiException err) {
            handleGoogleAccount(null);
        }
    }

    /**
     * Does nothing for a null account. Login goes ahead only when id, email and display name are
     * all present and non-empty and the network check passes, so an account with no display name
     * never logs in.
     */
    public void handleGoogleAccount(GoogleSignInAccount googleSignInAccount) {
        if (googleSignInAccount != null) {
            try {
                String accountId = googleSignInAccount.getId();
                String accountEmail = googleSignInAccount.getEmail();
                String accountName = googleSignInAccount.getDisplayName();
                new StringBuilder().insert(0, "").append(googleSignInAccount.getPhotoUrl()).toString();
                if (accountId != null && accountEmail != null && accountName != null && !TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(accountEmail) && !TextUtils.isEmpty(accountName) && Utils_VcaS_.isNetworkConnected(this, true)) {
                    // The account id goes in as the first value and an empty string as the second.
                    loginWithSocialToken(accountId, "", accountEmail);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls registerUser with the stored auth token, the first two arguments, the package name and
     * the device id; the server reply goes to LoginCallback.
     */
    public void loginWithSocialToken(String str, String str2, String str3) {
        try {
            Utils_VcaS_.showProgressDialog(this);
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl()).registerUser(Preference.getAuthToken(), str, str2, getPackageName(), Utils_VcaS_.android_id).enqueue(new LoginCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the simple class name, "Login_VcaS_Screen".
     */
    public static String getLogTag() {
        return TAG;
    }

    public static String getPendingToken(Login_VcaS_Screen login_VcaS_Screen) {
        return login_VcaS_Screen.pendingToken;
    }

    /**
     * Must run after the three buttons are looked up in onCreate, or the fields are still null.
     */
    public void setClickListeners() {
        facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
        this.googleButton.setOnClickListener(new GoogleLoginClickListener(this));
        this.quickLoginButton.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * Quick login: authenticates with the stored auth token, the package name, the device id and
     * accessToken, which is an empty string when no token was stored.
     */
    public void callDeviceLogin() {
        try {
            Utils_VcaS_.showProgressDialog(this);
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .authenticate(Preference.getAuthToken(), getPackageName(), Utils_VcaS_.android_id, accessToken)
                    .enqueue(new LoginCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls callDeviceLogin only when Utils_VcaS_.isNetworkConnected reports a connection;
     * otherwise no request is made.
     */
    public void loginIfConnected() {
        if (Utils_VcaS_.isNetworkConnected(this, true)) {
            callDeviceLogin();
        }
    }
}
