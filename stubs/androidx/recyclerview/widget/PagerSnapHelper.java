// Stand-in for androidx.recyclerview.widget.PagerSnapHelper (library AAR not available here).
// Settles one item at a time, centred: after a drag the item nearest the centre, after a fling the
// next/previous item in the fling direction (the library's rule).
package androidx.recyclerview.widget;

import android.view.View;

public class PagerSnapHelper extends SnapHelper {
    public PagerSnapHelper() {
    }

    @Override
    View snapView(RecyclerView rv) {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < rv.holderCount(); i++) {
            View child = rv.viewAt(i);
            int d = Math.abs(rv.distanceToCenter(child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    @Override
    int snapDistance(RecyclerView rv, View view) {
        return rv.distanceToCenter(view);
    }

    @Override
    int flingTarget(RecyclerView rv, int velocity) {
        int count = rv.holderCount();
        if (count == 0) {
            return RecyclerView.NO_POSITION;
        }
        boolean forward = velocity > 0;
        int before = RecyclerView.NO_POSITION;
        int after = RecyclerView.NO_POSITION;
        int distanceBefore = Integer.MIN_VALUE;
        int distanceAfter = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            int d = rv.distanceToCenter(rv.viewAt(i));
            if (d <= 0 && d > distanceBefore) {
                distanceBefore = d;
                before = i;
            }
            if (d >= 0 && d < distanceAfter) {
                distanceAfter = d;
                after = i;
            }
        }
        // An item already centred (distance 0) is skipped here, so a fling moves on to its
        // neighbour; AndroidX returns the centred item itself.
        if (forward && after != RecyclerView.NO_POSITION && distanceAfter != 0) {
            return after;
        }
        if (!forward && before != RecyclerView.NO_POSITION && distanceBefore != 0) {
            return before;
        }
        int visible = forward ? before : after;
        if (visible == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        int snapTo = visible + (forward ? 1 : -1);
        return snapTo >= 0 && snapTo < count ? snapTo : RecyclerView.NO_POSITION;
    }
}
