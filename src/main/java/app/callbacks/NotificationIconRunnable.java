/*
 * Loads a remote image with Picasso, crops it through CircleTransform and writes it into the
 * img_pro view of a notification's RemoteViews. The notificationId tells Picasso which posted
 * notification to refresh once the image arrives.
 */
package app.callbacks;

import android.app.Notification;
import android.widget.RemoteViews;

import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.CircleTransform;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;
import com.squareup.picasso.Picasso;

public final class NotificationIconRunnable implements Runnable {
    public final NotificationUtils utils;
    public final String imageUrl;
    public final RemoteViews views;
    public final int notificationId;
    public final Notification notification;

    public NotificationIconRunnable(NotificationUtils utils, String imageUrl, RemoteViews views, int notificationId,
            Notification notification) {
        this.utils = utils;
        this.imageUrl = imageUrl;
        this.views = views;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        // All fields are fixed at construction, so the notification refreshed is the one passed
        // in, under the id passed in.
        Picasso.get().load(imageUrl).transform(new CircleTransform())
                .into(views, R.id.img_pro, notificationId, notification);
    }
}
