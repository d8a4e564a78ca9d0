/*
 * Draws the current drawable as a circle filling the padded content area. The drawable is turned
 * into a bitmap, scaled so its shorter side matches the diameter, centred, and painted through a
 * clamped BitmapShader. ImageView's own onDraw is never called, so its scale type does not apply.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image center-cropped into a circle.
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The matrix is reused on every draw instead of being allocated each time.
     */
    private final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap == null) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a 200×120 content area gives radius 60.
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float diameter = radius * 2f;
        // For example, a diameter of 120 and a 300×200 bitmap give max(0.4, 0.6) = 0.6, scaling it
        // to 180×120 and cropping the sides.
        float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;

        shaderMatrix.setScale(scale, scale);
        // Continuing that example with cx 100, the x offset is 100 − 90 = 10, centring the scaled
        // bitmap on the circle.
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, bitmapPaint);
    }

    /**
     * A BitmapDrawable's own bitmap is returned, possibly null, which skips drawing. Any other
     * drawable is rendered into a new bitmap on every call.
     */
    private static Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size, which report −1, are drawn into a 2×2 bitmap that the
        // shader then scales up.
        if (w <= 0 || h <= 0) {
            w = 2;
            h = 2;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
