package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;

public final class SpinAutoScroll implements Runnable {

    @Override
    public void run() {
        if (!activity.scrollStopped) {
            if (phase == 0) {
                activity.recyclerView.smoothScrollBy(-activity.recyclerView.getTop(), -(activity.recyclerView.getHeight() / 2), null, 1000);
            } else {
                activity.recyclerView.smoothScrollBy(activity.recyclerView.getTop(), activity.recyclerView.getHeight() / 2, null, 70);
            }
            if (phase == 0) {
                phase++;
                activity.startHandler.postDelayed(activity.startRunnable, 1000L);
                return;
            } else {
                activity.loopHandler.postDelayed(activity.loopRunnable, 70L);
                return;
            }
        } else {
            activity.scrollStopped = false;
            activity.loopHandler.postDelayed(activity.loopRunnable, 70L);
        }
    }

    public SpinAutoScroll(SpinActivity3 spinActivity32) {
        activity = spinActivity32;
        phase = 0;
    }

    public final SpinActivity3 activity;
    public int phase;
}
