package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import f.h.a.a.d_2;

public final class BitmapResourceLoader implements d_2 {
    public BitmapResourceLoader() {
    }

    public Bitmap a(Context context, int i) {
        return BitmapFactory.decodeResource(context.getResources(), i);
    }
}
