/*
 * Picasso transformation that crops a bitmap to its centered square and redraws it as an
 * anti-aliased circle.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.notification;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;
import com.squareup.picasso.Transformation;

public final class CircleTransform implements Transformation {
    @Override public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // Centers the crop: a 200x100 source gives size 100, x = 50 and y = 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap returns the source itself when the crop covers the whole image, and
        // recycling it then would destroy the pixels still needed for drawing.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader fills with the square's pixels, and drawing a circle of radius size/2 at the
        // center limits them to a disc.
        BitmapShader shader = new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // Picasso expects the input to be recycled when a new bitmap is returned. squaredBitmap is
        // either that input or an intermediate copy, and both are finished with once the circle is
        // drawn.
        squaredBitmap.recycle();
        return bitmap;
    }

    @Override public String key() {
        return JoinRen_VcaS_domCall.xorDecode((Object) "");
    }
}
