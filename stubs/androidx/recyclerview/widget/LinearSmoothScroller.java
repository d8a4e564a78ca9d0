// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (library AAR not available here).
// Scrolls (instantly) until the target item is in view: snapped to the end when the target lies
// ahead (vector > 0), to the start when it lies behind, as the library's default snap preferences do.
// calculateSpeedPerPixel is kept for subclasses; with instant scrolling it sets no duration.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    private static final float MILLISECONDS_PER_INCH = 25f;

    /**
     * The context is ignored here; AndroidX keeps its display metrics to work out the scroll
     * speed.
     */
    public LinearSmoothScroller(Context context) {
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).scrollVectorFor(targetPosition);
        }
        return null;
    }

    @Override
    int distanceFor(RecyclerView rv, View target) {
        PointF vector = computeScrollVectorForPosition(getTargetPosition());
        float v = 0;
        if (vector != null) {
            RecyclerView.LayoutManager lm = getLayoutManager();
            boolean horizontal = lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).mOrientation == LinearLayoutManager.HORIZONTAL;
            v = horizontal ? vector.x : vector.y;
        }
        if (v == 0) {
            return rv.distanceToShow(target, 0, true);
        }
        return rv.distanceToShow(target, v > 0 ? 1 : -1, false);
    }
}
