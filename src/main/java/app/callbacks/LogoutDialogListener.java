/*
 * Logs out from a dialog button. It clears the stored user id, closes the dialog, opens
 * Login_VcaS_Screen and finishes the screen held by the LogoutClick wrapper.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {

    public final LogoutClick wrapper;

    public LogoutDialogListener(LogoutClick w) {
        this.wrapper = w;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Preference.setUserId("");
        dialog.dismiss();
        Intent intent = new Intent(wrapper.screen, Login_VcaS_Screen.class);
        intent.putExtra("", "");
        wrapper.screen.startActivity(intent);
        // The screen is finished after the login screen is started, which takes it off the back
        // stack so Back does not return to it.
        wrapper.screen.finish();
    }
}
