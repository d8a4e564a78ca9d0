// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.GoogleSignInClient.
// getSignInIntent() names the sign-in screen, which does not exist here (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        // Nothing answers this intent here; the real client's intent opens Google sign-in.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(activity.getPackageName());
        return intent;
    }
}
