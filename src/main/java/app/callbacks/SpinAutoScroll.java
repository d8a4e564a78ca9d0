/*
 * Runnable that scrolls the spin list in two steps. When canSpin is false, the first run scrolls
 * back by half the list's height over 1000 ms and re-posts autoScrollTask after 1000 ms; later
 * runs scroll forward over 70 ms and post delayedScrollTask. When canSpin is true, it clears the
 * flag and posts delayedScrollTask.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;

public final class SpinAutoScroll implements Runnable {

    @Override
    public void run() {
        if (!activity.canSpin) {
            if (phase == 0) {
                // For example, a list 800 px tall scrolls vertically by -400, and the horizontal
                // offset is minus the list's top.
                activity.spinRecycler.smoothScrollBy(-activity.spinRecycler.getTop(), -(activity.spinRecycler.getHeight() / 2), null, 1000);
            } else {
                activity.spinRecycler.smoothScrollBy(activity.spinRecycler.getTop(), activity.spinRecycler.getHeight() / 2, null, 70);
            }
            // phase stays at 1 after the first run and is never reset, so every later run takes
            // the 70 ms branch.
            if (phase == 0) {
                phase++;
                activity.scrollHandler.postDelayed(activity.autoScrollTask, 1000L);
                return;
            } else {
                activity.delayedScrollHandler.postDelayed(activity.delayedScrollTask, 70L);
                return;
            }
        } else {
            activity.canSpin = false;
            activity.delayedScrollHandler.postDelayed(activity.delayedScrollTask, 70L);
        }
    }

    public SpinAutoScroll(SpinActivity3 spinActivity32) {
        activity = spinActivity32;
        phase = 0;
    }

    public final SpinActivity3 activity;
    public int phase;
}
