/*
 * Closes the home screen's left drawer, then simulates a tap on its tabView so that view's own
 * click handling runs.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class HomeTabClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public HomeTabClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.drawerLayout.closeDrawer(Gravity.LEFT);
        screen.tabView.performClick();
    }
}
