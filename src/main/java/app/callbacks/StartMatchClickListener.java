/*
 * Click handler that starts a random call from Home_VcaS_Screen after closing any open side
 * drawer.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;

public final class StartMatchClickListener implements View.OnClickListener {

    public StartMatchClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the drawer or call steps is caught and printed, so a failed click
        // leaves the screen running.
        try {
            if (screen.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                screen.drawerLayout.closeDrawer(Gravity.LEFT);
            }
            if (screen.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                screen.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
            // The call starts only when neither drawer reports open and the network check passes.
            if (!screen.drawerLayout.isDrawerOpen(Gravity.LEFT) && !screen.drawerLayout.isDrawerOpen(Gravity.RIGHT) && Utils_VcaS_.isNetworkConnected(screen, true)) {
                // retryCount is reset to 0 so each new match starts from a fresh count.
                screen.retryCount = 0;
                screen.startRandomCall(screen);
            }
            if (screen.isCalling) {
                return;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final Home_VcaS_Screen screen;
}
