/*
 * Dialog button listener that only cancels the dialog it belongs to; onClick never uses the stored
 * home screen.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final Home_VcaS_Screen screen;

    public CancelDialogListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();

    }
}
