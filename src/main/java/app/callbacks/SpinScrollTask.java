/*
 * Runnable that scrolls the spin list forward and then back, each over 1200 ms. The first run
 * re-posts spinScrollTask after 1000 ms, and the second sets the heart image and calls
 * enableSpinButton.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class SpinScrollTask implements Runnable {

    @Override
    public void run() {
        // For example, a list 600 px tall scrolls by 300 on the first pass and by -300 on the
        // second.
        if (phase == 0) {
            activity.spinRecycler.smoothScrollBy(activity.spinRecycler.getTop(), activity.spinRecycler.getHeight() / 2, null, 1200);
        } else {
            activity.spinRecycler.smoothScrollBy(-activity.spinRecycler.getTop(), -(activity.spinRecycler.getHeight() / 2), null, 1200);
        }
        // phase is never reset, so any run after the second repeats the backward scroll and
        // enables the button again.
        if (phase == 0) {
            phase++;
            activity.spinScrollHandler.postDelayed(activity.spinScrollTask, 1000L);
            return;
        }
        activity.heartImage.setImageResource(R.drawable.heart);
        activity.enableSpinButton();
    }

    public SpinScrollTask(SpinActivity3 spinActivity32) {
        activity = spinActivity32;
        phase = 0;
    }

    public final SpinActivity3 activity;
    public int phase;
}
