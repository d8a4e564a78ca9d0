/*
 * Closes the home screen's purchase dialog when the bound view is clicked; no purchase or
 * navigation follows.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class HomeDialogDismissListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public HomeDialogDismissListener(Home_VcaS_Screen home_VcaS_Screen) {
        this.screen = home_VcaS_Screen;
    }

    public void onClick(View view) {
        this.screen.pur_VcaS_chase_dialog.dismiss();
    }
}
