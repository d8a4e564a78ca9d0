/*
 * Socket.IO listener for the calling screen. It passes the event arguments to CallMatchRunnable on
 * the UI thread, because socket events are not delivered on that thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;

import io.socket.emitter.Emitter;

public final class CallingEventListener implements Emitter.Listener {
    public final Calling_Activity activity;

    public CallingEventListener(Calling_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Object... args) {
        activity.runOnUiThread(new CallMatchRunnable(this, args));
    }
}
