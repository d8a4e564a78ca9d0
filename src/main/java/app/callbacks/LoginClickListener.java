/*
 * Forwards a tap to the login screen's loginIfConnected method; the listener keeps no state beyond
 * the screen reference.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;

public final class LoginClickListener implements View.OnClickListener {
    public final Login_VcaS_Screen screen;

    public LoginClickListener(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.loginIfConnected();
    }
}
