/*
 * Click handler that starts Google sign-in for Login_VcaS_Screen by passing the screen to its
 * static startGoogleSignInFor method.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;

public final class GoogleLoginClickListener implements View.OnClickListener {
    public final Login_VcaS_Screen screen;

    public GoogleLoginClickListener(Login_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Login_VcaS_Screen.startGoogleSignInFor(screen);
    }
}
