/*
 * Decodes a drawable resource id into a Bitmap using the resources of the given context.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapResourceLoader {
    public BitmapResourceLoader() {
    }

    public Bitmap a(Context context, int i) {
        return BitmapFactory.decodeResource(context.getResources(), i);
    }
}
