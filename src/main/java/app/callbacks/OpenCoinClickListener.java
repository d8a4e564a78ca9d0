/*
 * Opens the coin screen from the home screen with an explicit intent on each click; the clicked
 * view itself is not consulted.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class OpenCoinClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public OpenCoinClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.screen, Coin_VcaS_Activity.class);
        this.screen.startActivity(intent);
    }
}
