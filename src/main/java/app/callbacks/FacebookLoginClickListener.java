/*
 * Starts Facebook login from Login_VcaS_Screen and asks for two read permissions.
 */
package app.callbacks;

import android.view.View;

import com.facebook.login.LoginManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import java.util.Arrays;

// Facebook login: the result comes back through the screen's CallbackManager to FacebookLoginCallback.
public final class FacebookLoginClickListener implements View.OnClickListener {
    public final Login_VcaS_Screen screen;

    public FacebookLoginClickListener(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // The callback is registered on every click, before login starts, so a handler is in place
        // when the result arrives through screen.callbackManager.
        LoginManager.getInstance().registerCallback(screen.callbackManager, new FacebookLoginCallback(this));
        LoginManager.getInstance().logInWithReadPermissions(screen, Arrays.asList(MediaType.decode(""), MediaType.decode("")));
    }
}
