// Stand-in for Glide 4 (com.bumptech.glide.Glide), whose AAR is not available here.
// with(Context) hands out a RequestManager; loading is done by RequestBuilder without any cache,
// disk cache, GIF decoding or lifecycle tracking.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        // A null context is accepted here, where Glide throws.
        return new RequestManager(context);
    }
}
