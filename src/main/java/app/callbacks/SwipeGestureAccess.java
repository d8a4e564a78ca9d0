/*
 * Has no instances, because its only constructor is private.
 */
package app.callbacks;

// Marker type of SwipeGestureListener's public constructor (lets OnSwipeTouch_VcaS_Listener reach it).
public final class SwipeGestureAccess {
    private SwipeGestureAccess() {
    }
}
