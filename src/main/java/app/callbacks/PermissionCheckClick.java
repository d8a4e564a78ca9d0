package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;

public final class PermissionCheckClick implements View.OnClickListener {

    public PermissionCheckClick(Home_VcaS_Screen home_VcaS_Screen2) {
        screen = home_VcaS_Screen2;
    }

    @Override
    public void onClick(View v) {
        try {
            // 3 and 5 are the left and right drawer gravities
            if (screen.drawerLayout.isDrawerOpen(3)) {
                screen.drawerLayout.closeDrawer(3);
            }
            if (screen.drawerLayout.isDrawerOpen(5)) {
                screen.drawerLayout.closeDrawer(5);
            }
            if (!screen.drawerLayout.isDrawerOpen(3) && !screen.drawerLayout.isDrawerOpen(5) && Utils_VcaS_.isNetworkConnected(screen, true)) {
                screen.retryCount = 0;
                screen.startRandomCall((Activity) screen);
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
