/*
 * Passes left and right swipes detected by OnSwipeTouch_VcaS_Listener to the matching methods on
 * Home_VcaS_Screen; up and down swipes are ignored.
 */
package app.callbacks;

import android.content.Context;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.OnSwipeTouch_VcaS_Listener;

public final class HomeSwipeListener extends OnSwipeTouch_VcaS_Listener {
    public final Home_VcaS_Screen screen;
    /**
     * The Context goes to the gesture superclass, and the screen receives the forwarded swipe
     * calls.
     */
    public HomeSwipeListener(Home_VcaS_Screen s, Context c){ super(c); this.screen=s; }
    @Override public void onSwipeRight(){ screen.onSwipeRight(); }
    @Override public void onSwipeLeft(){ screen.onSwipeLeft(); }
    @Override public void onSwipeTop(){ /* noop */ }
    @Override public void onSwipeBottom(){ /* noop */ }
}
