/*
 * Turns the system's close-system-dialogs broadcast into home and recent-apps callbacks.
 * setOnHomePressedListener stores the listener and creates a HomeKeyReceiver for this watcher;
 * startWatch registers that receiver and stopWatch unregisters it. The listener must be set before
 * startWatch, because with no receiver both calls do nothing. HomeKeyReceiver reads the listener
 * through getListener.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import app.callbacks.HomeKeyReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Watches the system-dialogs broadcast and reports home and recent-apps presses to its listener
 * (through HomeKeyReceiver).
 */
public final class HWatcher {

    public interface OnHomePressedListener {
        void onHomePressed();

        void onRecentAppsPressed();
    }

    private final Context context;
    private final IntentFilter filter;
    private OnHomePressedListener listener;
    private HomeKeyReceiver receiver;

    public HWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        this.receiver = new HomeKeyReceiver(this);
    }

    public void startWatch() {
        if (receiver != null) {
            // From Android 13 the flags overload is used, and the exported flag lets the system's
            // broadcast reach this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
    }

    public void stopWatch() {
        if (receiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // this must follow a startWatch.
            context.unregisterReceiver(receiver);
        }
    }

    public static OnHomePressedListener getListener(HWatcher watcher) {
        return watcher.listener;
    }
}
