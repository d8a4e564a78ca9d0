/*
 * Posts a notification built on a custom layout holding the title and message, shown straight away
 * without the picture. It then queues a NotificationIconRunnable on the main thread, holding the
 * same RemoteViews, Notification, id and imageUrl.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.notification;

import app.callbacks.NotificationIconRunnable;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;

/**
 * Shows a notification whose custom view carries the sender's name, the message and the sender's
 * round picture; the picture is filled in by NotificationIconRunnable once it has loaded.
 */
public final class NotificationUtils {

    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String message, String imageUrl, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The package name serves as the channel id. Creating a channel that already exists does
        // not add a second one, so it is safe to repeat on every call.
        String channelId = context.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        views.setTextViewText(R.id.notification_title, title);
        views.setTextViewText(R.id.notification_text, message);

        // Channels exist only from Android O, so older versions use the constructor without a
        // channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        // The small icon is the application's own icon.
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setCustomContentView(views)
                .setAutoCancel(true);
        Notification notification = builder.build();
        // Reusing a notificationId replaces that notification rather than adding another.
        manager.notify(notificationId, notification);

        new Handler(Looper.getMainLooper()).post(new NotificationIconRunnable(this, imageUrl, views, notificationId, notification));
    }

    /**
     * This and decode return the same result from GetVideoFake.decodeString.
     */
    public static String decodeString(Object str) {
        return GetVideoFake.decodeString(str);
    }

    public static String decode(Object str) {
        return GetVideoFake.decodeString(str);
    }
}
