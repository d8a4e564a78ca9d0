/*
 * Starts a call from the home screen when clicked. If the right-hand drawer is open, the call goes
 * through StartCallRunnable after 500 ms so the drawer can close first.
 */
package app.callbacks;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class CallPermissionClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public CallPermissionClickListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            // Close the open side panel first and continue after a short delay
            if (screen.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                screen.drawerLayout.closeDrawer(Gravity.RIGHT);
                new Handler().postDelayed(new StartCallRunnable(this), 500L);
            } else {
                screen.startCall();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
