/*
 * Opens the coin purchase screen from the home screen and then closes the dialogs that led there.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class CoinPurchaseClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public CoinPurchaseClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(screen, Coin_VcaS_Activity.class);
        screen.startActivity(i);
        // The general dialog may be absent or already hidden, so it is dismissed only when it
        // exists and is showing. The purchase dialog is dismissed without such a check.
        if (screen.di_VcaS_alog != null) {
            if (screen.di_VcaS_alog.isShowing()) {
                screen.di_VcaS_alog.dismiss();
            }
        }

        screen.pur_VcaS_chase_dialog.dismiss();
    }
}
