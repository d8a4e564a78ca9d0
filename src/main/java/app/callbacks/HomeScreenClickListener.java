/*
 * Click listener that asks the home screen to open its navigation drawer, passing the screen
 * itself as the argument.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class HomeScreenClickListener implements View.OnClickListener {
    private final Home_VcaS_Screen screen;

    public HomeScreenClickListener(Home_VcaS_Screen s) {
        this.screen = s;
    }

    @Override
    public void onClick(View v) {
        screen.openNavigationDrawer(screen);
    }
}
