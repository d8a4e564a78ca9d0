/*
 * Click handler that closes the home screen's di_VcaS_alog dialog, and does nothing when that
 * dialog is not showing.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class DialogDismissClick implements View.OnClickListener {

    public DialogDismissClick(Home_VcaS_Screen home_VcaS_Screen2) {
        screen = home_VcaS_Screen2;
    }

    @Override
    public void onClick(View v) {
        // Because of the isShowing check, a second tap does not call dismiss on a dialog that is
        // already closed.
        if (screen.di_VcaS_alog.isShowing()) {
            screen.di_VcaS_alog.dismiss();
        }
    }

    public final Home_VcaS_Screen screen;
}
