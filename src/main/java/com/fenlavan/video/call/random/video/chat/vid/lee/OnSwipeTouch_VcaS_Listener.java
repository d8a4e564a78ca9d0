/*
 * Sends every touch event on a view to a GestureDetector driven by a SwipeGestureListener that
 * holds a reference to this listener. The four onSwipe methods do nothing here and are hooks for
 * subclasses to override.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import app.callbacks.SwipeGestureListener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouch_VcaS_Listener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouch_VcaS_Listener(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this, null));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The view treats the touch as consumed only when the detector reports that it handled it.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }
}
