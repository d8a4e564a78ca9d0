/*
 * Click listener that closes the home screen's intro dialog. The null and isShowing checks make a
 * click do nothing before the dialog exists or after it has closed.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class IntroDialogClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public IntroDialogClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    @Override
    public void onClick(View v) {
        if (screen.intro_dialog != null && screen.intro_dialog.isShowing()) {
            screen.intro_dialog.dismiss();
        }
    }
}
