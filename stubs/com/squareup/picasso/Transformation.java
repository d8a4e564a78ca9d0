// Stand-in for Picasso 2.7's Transformation interface (AAR not available here).
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source);

    String key();
}
