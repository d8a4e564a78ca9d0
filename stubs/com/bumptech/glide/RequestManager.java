// Stand-in for Glide 4's RequestManager: starts a RequestBuilder for a URL/path string, a File or a
// resource id. No caching and no lifecycle tracking.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

public class RequestManager {
    /**
     * The context is neither kept nor checked.
     */
    RequestManager(Context context) {
    }

    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<>(string);
    }

    public RequestBuilder<Drawable> load(File file) {
        return new RequestBuilder<>(file);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<>(resourceId);
    }
}
