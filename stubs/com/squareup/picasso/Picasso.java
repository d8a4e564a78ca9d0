// Stand-in for Picasso 2.7 (com.squareup.picasso.Picasso), whose AAR is not available here.
// get() returns one instance bound to the running Application (the real one learns it from its
// PicassoProvider); load(String) starts a RequestCreator. No memory or disk cache.
package com.squareup.picasso;

import android.app.ActivityThread;
import android.content.Context;

public class Picasso {
    private static Picasso singleton;

    final Context context;

    Picasso(Context context) {
        this.context = context;
    }

    public static Picasso get() {
        synchronized (Picasso.class) {
            if (singleton == null) {
                singleton = new Picasso(ActivityThread.currentApplication());
            }
            return singleton;
        }
    }

    public RequestCreator load(String path) {
        return new RequestCreator(this, path);
    }
}
