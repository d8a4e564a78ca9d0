/*
 * Home screen click handler that opens the coin activity and then closes the screen's dialog if it
 * is showing.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class CoinShopClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public CoinShopClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(screen, Coin_VcaS_Activity.class);
        screen.startActivity(intent);
        // The isShowing check lets this run safely when the dialog was already closed.
        if (screen.di_VcaS_alog.isShowing()) {
            screen.di_VcaS_alog.dismiss();
        }
    }
}
