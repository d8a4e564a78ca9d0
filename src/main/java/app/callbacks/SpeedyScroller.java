/*
 * Smooth scroller for SpeedyLinearLayoutManager that moves faster than the default by giving each
 * pixel 1/densityDpi milliseconds.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fenlavan.video.call.random.video.chat.vid.lee.View.SpeedyLinearLayoutManager;

public final class SpeedyScroller extends LinearSmoothScroller {
    public final SpeedyLinearLayoutManager manager;

    public SpeedyScroller(SpeedyLinearLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    // Time per pixel, scaled by the screen density
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 480 dpi, each pixel takes about 0.0021 ms, so a 1000-pixel scroll lasts about 2 ms.
        // LinearSmoothScroller's default of 25/densityDpi would take about 52 ms.
        return 1.0f / displayMetrics.densityDpi;
    }
}
