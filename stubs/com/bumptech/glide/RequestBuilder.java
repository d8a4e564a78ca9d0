// Stand-in for Glide 4's RequestBuilder. into(ImageView) shows the placeholder (or clears the view)
// at once, then loads the model: an http(s) URL through HttpURLConnection on a background thread, a
// file path or File decoded with BitmapFactory on a background thread, a resource id set directly.
// The decoded bitmap is set on the main thread, unless a newer request for the same view was made.
// No caching, no resizing, no GIF animation; a failed load leaves the placeholder.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder<TranscodeType> {
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object model;
    private int placeholderId;
    private boolean centerCrop;

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /**
     * Returns nothing, where Glide's into returns a ViewTarget, and does not check that it runs on
     * the main thread, which Glide requires and enforces by throwing.
     */
    public void into(final ImageView view) {
        final Object token = new Object();
        synchronized (CURRENT) {
            CURRENT.put(view, token);
        }
        if (centerCrop) {
            // Only the view's scale type is changed; Glide instead crops the bitmap itself with a
            // CenterCrop transformation.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (model == null) {
            return;
        }
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        // Each request starts its own daemon thread; there is no thread pool and no way to cancel
        // a load.
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(model);
                if (bitmap == null) {
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (CURRENT) {
                            if (CURRENT.get(view) != token) {
                                return;
                            }
                        }
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        }, "glide-standin-loader");
        loader.setDaemon(true);
        loader.start();
    }

    private static Bitmap decode(Object model) {
        try {
            if (model instanceof File) {
                return BitmapFactory.decodeFile(((File) model).getPath());
            }
            String s = model.toString();
            if (s.startsWith("http://") || s.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(s).openConnection();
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
            return BitmapFactory.decodeFile(s);
        } catch (Exception e) {
            return null;
        }
    }
}
