/*
 * A LinearLayoutManager whose programmatic smooth scrolls run through a SpeedyScroller instead of
 * the default scroller. Its constructors pass their arguments straight to the superclass, so
 * layout and orientation behave as in LinearLayoutManager.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.View;

import app.callbacks.SpeedyScroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
    private static final float SPEED_FACTOR = 1.0f;

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Builds a new scroller on each call from this manager and the RecyclerView's context, aims it
     * at the given position and starts it. The state argument is not read.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SpeedyScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
