/*
 * All three animation callbacks are empty, so the animation starts, repeats and ends with no
 * further effect on SpinActivity3, and the held activity is not read.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;

// Listener of the spin screen's zoom animation.
public final class SpinAnimationListener implements Animation.AnimationListener {
    public final SpinActivity3 activity;

    public SpinAnimationListener(SpinActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
