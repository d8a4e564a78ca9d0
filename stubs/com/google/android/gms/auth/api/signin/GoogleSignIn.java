// Stand-in for Google Sign-In (play-services-auth) com.google.android.gms.auth.api.signin.GoogleSignIn.
// There are no Google accounts here: the sign-in activity's result is read as cancelled
// (ApiException, status 12501 SIGN_IN_CANCELLED) unless a test's own call setTestAccount(...) sets
// the account that signs in. getClient(...).getSignInIntent() gives an intent that nothing answers;
// a test delivers the result itself, e.g. activity.onActivityResult(9001, RESULT_OK, new Intent()).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static volatile GoogleSignInAccount testAccount;

    private GoogleSignIn() {
    }

    /** Test hook: the account that signs in from now on (null id: sign-in is cancelled again). */
    public static void setTestAccount(String id, String email, String displayName) {
        testAccount = id == null ? null : new GoogleSignInAccount(id, email, displayName);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(8)));
        }
        // Nothing is read from the intent here; the real method parses the account out of the
        // sign-in result.
        GoogleSignInAccount account = testAccount;
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        return Tasks.forResult(account);
    }
}
