// Stand-in for androidx.recyclerview.widget.GridLayoutManager (library AAR not available here).
// Vertical grid: item views in rows of spanCount equal-width cells (each item spans one cell).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
    }

    @Override
    int spanCountInternal() {
        return mSpanCount;
    }
}
