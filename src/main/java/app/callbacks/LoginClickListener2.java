package app.callbacks;

import android.view.View;

import com.facebook.login.LoginManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import java.util.Arrays;

// Facebook login: the result comes back through the screen's CallbackManager to LoginCallback2.
public final class LoginClickListener2 implements View.OnClickListener {
    public final Login_VcaS_Screen screen;

    public LoginClickListener2(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        LoginManager.getInstance().registerCallback(screen.callbackManager, new LoginCallback2(this));
        LoginManager.getInstance().logInWithReadPermissions(screen, Arrays.asList(MediaType.decode(""), MediaType.decode("")));
    }
}
