/*
 * Runnable that scrolls the spin RecyclerView in steps 70 ms apart. It posts itself again until
 * its step count reaches the target, then posts the activity's spin task once.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;

public final class DelayedScroller implements Runnable {
    public final SpinActivity3 activity;
    public int scrollCount;
    public final int targetPosition;

    public DelayedScroller(SpinActivity3 activity, int targetPosition) {
        this.activity = activity;
        this.targetPosition = targetPosition;
        this.scrollCount = 0;
    }

    public void run() {
        if (this.scrollCount < this.activity.spinDataList.size()) {
            this.scrollCount++;
            RecyclerView recyclerView = this.activity.spinRecycler;
            recyclerView.smoothScrollBy(recyclerView.getTop(), this.activity.spinRecycler.getHeight(), null, 70);
            // With a target of 3 and a list of 10, runs 1 and 2 post themselves again and run 3
            // hands over. A target above the list size stops at the size, and the spin task is
            // never posted.
            if (this.scrollCount < this.targetPosition) {
                this.activity.delayedScrollHandler.postDelayed(this, 70);
            } else {
                this.activity.spinScrollHandler.postDelayed(this.activity.spinScrollTask, 70);
            }
        }
    }
}
