// Stand-in for the Facebook Android SDK's com.facebook.login.LoginManager. There is no Facebook
// app or login page here: logInWithReadPermissions starts the login activity for result (request
// code 64206) and nothing answers it; when its result reaches the CallbackManager, the login is
// cancelled (onCancel) unless a test's own call setTestResult(token, userId) set the account that
// logs in: then onSuccess gets a LoginResult with that AccessToken (granted the asked permissions).
// A test delivers the result itself, e.g. activity.onActivityResult(64206, RESULT_OK, new Intent()).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile String testToken;
    private static volatile String testUserId;

    private Set<String> pendingPermissions = Collections.emptySet();

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the account that logs in from now on (null token: login is cancelled again). */
    public static void setTestResult(String accessToken, String userId) {
        testToken = accessToken;
        testUserId = userId;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> onActivityResult(resultCode, callback));
    }

    /**
     * No permission is checked here; the SDK throws FacebookException when a publish permission is
     * passed to a read login.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        pendingPermissions = permissions == null ? Collections.emptySet() : new HashSet<>(permissions);
        Intent intent = new Intent();
        intent.setClassName(activity, "com.facebook.FacebookActivity");
        activity.startActivityForResult(intent, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    private boolean onActivityResult(int resultCode, FacebookCallback<LoginResult> callback) {
        String token = testToken;
        // Any result other than RESULT_OK, and RESULT_OK without a test token, becomes onCancel;
        // the SDK reads its result from data and can also report onError.
        if (resultCode != Activity.RESULT_OK || token == null) {
            if (callback != null) {
                callback.onCancel();
            }
            return true;
        }
        AccessToken accessToken = new AccessToken(token, "", testUserId, pendingPermissions, null, null,
                AccessTokenSource.TEST_USER, null, new Date(), null);
        // The token is not made current here; the SDK also stores it through
        // AccessToken.setCurrentAccessToken before onSuccess.
        if (callback != null) {
            callback.onSuccess(new LoginResult(accessToken, pendingPermissions, Collections.emptySet()));
        }
        return true;
    }
}
