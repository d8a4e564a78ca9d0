// Stand-in for androidx.drawerlayout.widget.DrawerLayout (library AAR not available here).
// A FrameLayout: children without a horizontal layout_gravity are the content; a child with
// layout_gravity start/left or end/right is a drawer, shown (VISIBLE) when open and hidden
// (INVISIBLE) when closed. Opening/closing is instant (no sliding, dragging or scrim); listeners get
// onDrawerSlide, onDrawerOpened/onDrawerClosed and onDrawerStateChanged(STATE_IDLE).
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;

    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (edgeOf(child) != 0) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    public void addDrawerListener(DrawerListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            // The message shows the raw gravity number; AndroidX names the edge instead, such as
            // LEFT.
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (drawer.getVisibility() == View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerSlide(drawer, 1f);
        }
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerOpened(drawer);
        }
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        if (drawer.getVisibility() != View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.INVISIBLE);
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerSlide(drawer, 0f);
        }
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerClosed(drawer);
        }
        for (DrawerListener l : new ArrayList<>(listeners)) {
            l.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        // Open means visible here, so a drawer made VISIBLE by other code counts as open; AndroidX
        // keeps the open state apart from visibility.
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    private View findDrawerWithGravity(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first child on the edge wins here; AndroidX throws IllegalStateException in
            // measure when two drawers share an edge.
            if (edge != 0 && edgeOf(child) == edge) {
                return child;
            }
        }
        return null;
    }

    private int edgeOf(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int g = Gravity.getAbsoluteGravity(((FrameLayout.LayoutParams) lp).gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        return (g == Gravity.LEFT || g == Gravity.RIGHT) ? g : 0;
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
