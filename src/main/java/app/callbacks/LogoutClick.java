/*
 * Click handler that asks for logout confirmation in an AlertDialog shown on the home screen. The
 * positive button gets a LogoutDialogListener and the negative button a DismissDialogListener, and
 * both are built with this object.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class LogoutClick implements View.OnClickListener, DialogHost {

    public LogoutClick(Home_VcaS_Screen home_VcaS_Screen2) {
        screen = home_VcaS_Screen2;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(screen).setTitle(R.string.atte_snlv_ntion).setMessage(R.string.dialog_logout_snlv__message).setPositiveButton(R.string.log_snlv_out, new LogoutDialogListener(this)).setNegativeButton(R.string.can_snlv_cel, new DismissDialogListener(this)).show();
    }

    public final Home_VcaS_Screen screen;
}
