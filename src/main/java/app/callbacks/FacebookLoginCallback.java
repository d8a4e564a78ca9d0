/*
 * Receives the Facebook login result of the login started by FacebookLoginClickListener and acts
 * on that listener's screen.
 */
package app.callbacks;

import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    @Override
    public void onSuccess(final LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        // Only a present, unexpired token is handed to the screen; any other success does nothing.
        if (accessToken != null && !accessToken.isExpired()) {
            Login_VcaS_Screen.handleFacebookTokenFor(host.screen, accessToken);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException exception) {
        // The toast shows the exception's text after the builder's prefix, for the short duration.
        Toast.makeText(host.screen, new StringBuilder()
                .insert(0, "")
                .append(exception)
                .toString(), Toast.LENGTH_SHORT).show();
    }

    public FacebookLoginCallback(FacebookLoginClickListener host) {
        this.host = host;
    }

    public final FacebookLoginClickListener host;
}
