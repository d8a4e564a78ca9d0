/*
 * Receives socket.io emitter events and reposts their raw arguments to a JsonResponseRunnable on
 * the activity's UI thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;

import io.socket.emitter.Emitter;

public final class EventRelay implements Emitter.Listener {
    public final VideoFeedPlayActivity activity;

    public EventRelay(VideoFeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object... args) {
        activity.runOnUiThread(new JsonResponseRunnable(this, args));
    }
}
