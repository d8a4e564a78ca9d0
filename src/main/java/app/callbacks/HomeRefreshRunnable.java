/*
 * Wraps the home screen's refreshHome call as a Runnable so it can be posted or run later.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class HomeRefreshRunnable implements Runnable {
    public final Home_VcaS_Screen screen;

    public HomeRefreshRunnable(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.refreshHome();
    }
}
