// Stand-in for androidx.recyclerview.widget.SnapHelper (library AAR not available here).
// Once attached, the RecyclerView asks it where to settle after a scroll ends or a fling.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Links itself to one RecyclerView and settles it by the distance that subclasses compute. Unlike
 * the library, attaching adds no scroll or fling listener and does not snap at once.
 */
public abstract class SnapHelper {
    RecyclerView mRecyclerView;

    public SnapHelper() {
    }

    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.mSnapHelper = null;
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.mSnapHelper != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.mSnapHelper = this;
        }
    }

    /** The view to settle on when scrolling stops, or null. */
    abstract View snapView(RecyclerView rv);

    /** Scroll amount that settles the given view. */
    abstract int snapDistance(RecyclerView rv, View view);

    /** Adapter position to settle on after a fling with the given main-axis velocity, or NO_POSITION. */
    abstract int flingTarget(RecyclerView rv, int velocity);

    void snapToExistingView(RecyclerView rv) {
        View view = snapView(rv);
        if (view != null) {
            int d = snapDistance(rv, view);
            if (d != 0) {
                rv.settleWithoutSnap(d);
            }
        }
    }

    boolean fling(RecyclerView rv, int velocity) {
        int target = flingTarget(rv, velocity);
        View view = rv.viewAt(target);
        if (view == null) {
            return false;
        }
        rv.settleWithoutSnap(snapDistance(rv, view));
        return true;
    }
}
