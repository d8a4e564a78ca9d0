/*
 * Broadcast receiver that plays the device's default notification sound each time a broadcast it
 * is registered for arrives.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.notification;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

import android.content.BroadcastReceiver;

public final class NotificationReceiver extends BroadcastReceiver {

    public void playAlert(Context context) {
        // Any failure, such as getRingtone giving no ringtone, is caught and only logged, so
        // onReceive does not throw.
        try {
            Ringtone r = RingtoneManager.getRingtone(
                    context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            );
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onReceive(Context context, Intent intent) {
        playAlert(context);
    }
}
