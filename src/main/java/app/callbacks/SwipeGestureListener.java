/*
 * Turns fling gestures into one of four swipe callbacks on the owning listener. The larger of the
 * horizontal and vertical moves picks the axis. Both the distance and the speed along that axis
 * must exceed 100 for a swipe to be reported.
 */
package app.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fenlavan.video.call.random.video.chat.vid.lee.OnSwipeTouch_VcaS_Listener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * The distance is in pixels, and the velocity threshold is in pixels per second as
     * GestureDetector reports it.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    public final OnSwipeTouch_VcaS_Listener listener;

    private SwipeGestureListener(OnSwipeTouch_VcaS_Listener listener) {
        this.listener = listener;
    }

    // Entry point for the owning swipe listener, which cannot reach the private constructor.
    public SwipeGestureListener(OnSwipeTouch_VcaS_Listener listener, SwipeGestureAccess access) {
        this(listener);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture, so GestureDetector goes on to deliver the later
        // fling.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any exception, such as from a missing start event, is printed and the fling is reported
        // as unhandled.
        try {
            // Screen y grows downward, so a positive diffY is a swipe toward the bottom.
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // Equal moves fall to the vertical branch. For example, dx 150, dy 40 and velocityX
            // 300 is a right swipe, while dx -80 is below the threshold and returns false.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        listener.onSwipeRight();
                    } else {
                        listener.onSwipeLeft();
                    }
                    return true;
                }
            } else {
                if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        listener.onSwipeBottom();
                    } else {
                        listener.onSwipeTop();
                    }
                    return true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
