/*
 * Receives a system broadcast and checks its action against the value returned by
 * AsyncPlayer.decode. It reads the reason extra and calls the watcher's listener for the home key
 * or the recent-apps key.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.HWatcher;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.AsyncPlayer;

public final class HomeKeyReceiver extends BroadcastReceiver {
    public final HWatcher watcher;
    /**
     * Name of the extra that holds why the system dialog closed; its value is compared with the
     * key strings that follow.
     */
    public final String reasonKey = "reason";
    public final String globalActionsKey = "globalactions";
    public final String homeKey = "homekey";
    public final String recentAppsKey = "recentapps";

    public HomeKeyReceiver(HWatcher hWatcher) {
        this.watcher = hWatcher;
    }

    // Forwards home and recent-apps presses from the system dialog broadcast to the watcher's listener.
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AsyncPlayer.decode(""))) {
            String reason = intent.getStringExtra(reasonKey);
            // If the reason is missing or the watcher has no listener, the broadcast is dropped
            // silently. A reason that matches neither key is ignored as well.
            if (reason != null && HWatcher.getListener(this.watcher) != null) {
                if (reason.equals(homeKey)) {
                    HWatcher.getListener(this.watcher).onHomePressed();
                } else if (reason.equals(recentAppsKey)) {
                    HWatcher.getListener(this.watcher).onRecentAppsPressed();
                }
            }
        }
    }
}
