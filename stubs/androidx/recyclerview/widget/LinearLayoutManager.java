// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (library AAR not available here).
// Lays the RecyclerView's item views out one after another, vertically or horizontally
// (reverseLayout is stored but not applied).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only orientation is read from the attributes here, and it is not checked against
        // HORIZONTAL/VERTICAL; AndroidX also reads reverseLayout and stackFromEnd.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation},
                defStyleAttr, defStyleRes);
        mOrientation = a.getInt(0, VERTICAL);
        a.recycle();
    }

    @Override
    int orientationInternal() {
        return mOrientation;
    }

    /** Like the library: -1 towards positions before the first visible item, +1 otherwise. */
    PointF scrollVectorFor(int targetPosition) {
        if (mRecyclerView == null || mRecyclerView.holderCount() == 0) {
            return null;
        }
        int first = mRecyclerView.firstVisiblePosition();
        int direction = targetPosition < first ? -1 : 1;
        if (mReverseLayout) {
            direction = -direction;
        }
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
