/*
 * Runnable that asks the calling activity to request a call again, passing true and the channel
 * the activity reports as requested when the runner runs.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;

public final class CallRetryRunner implements Runnable {
    public final Calling_Activity activity;

    public CallRetryRunner(Calling_Activity calling_Activity) {
        this.activity = calling_Activity;
    }

    @Override
    public final void run() {
        Calling_Activity.requestCall(this.activity, true, Calling_Activity.getRequestedChannel(this.activity));
    }
}
