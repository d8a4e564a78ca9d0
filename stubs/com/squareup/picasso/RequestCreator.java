// Stand-in for Picasso 2.7's RequestCreator. into(RemoteViews, viewId, notificationId, notification)
// downloads the image (http(s) URL through HttpURLConnection, otherwise a file path) on a background
// thread, applies the transformations, then on the main thread sets the bitmap on the RemoteViews and
// posts the notification through NotificationManager, as the real one does. A failed load posts nothing.
package com.squareup.picasso;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RequestCreator {
    private final Picasso picasso;
    private final String path;
    private final List<Transformation> transformations = new ArrayList<>();

    RequestCreator(Picasso picasso, String path) {
        this.picasso = picasso;
        this.path = path;
    }

    public RequestCreator transform(Transformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public void into(final RemoteViews remoteViews, final int viewId, final int notificationId,
            final Notification notification) {
        // A new thread per request here; Picasso runs requests on its shared executor.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decode(path);
                if (bitmap == null) {
                    return;
                }
                for (Transformation t : transformations) {
                    // A null result passes on unchecked here; real Picasso fails the request when
                    // a transformation returns null.
                    bitmap = t.transform(bitmap);
                }
                final Bitmap result = bitmap;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        remoteViews.setImageViewBitmap(viewId, result);
                        NotificationManager manager = (NotificationManager)
                                picasso.context.getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.notify(notificationId, notification);
                    }
                });
            }
        }, "picasso-standin-loader");
        loader.setDaemon(true);
        loader.start();
    }

    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        return null;
                    }
                    InputStream in = connection.getInputStream();
                    try {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } finally {
                    connection.disconnect();
                }
            }
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }
}
