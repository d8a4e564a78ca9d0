/*
 * Socket.IO emitter listener that, when fired, casts its first argument to an engine.io Transport
 * and registers an ExceptionLogListener, built around this handler, on that transport for the
 * event name returned by Utils.decodeString.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

public final class EventDispatchHandler implements Emitter.Listener {
    public final VideoFeedPlayActivity activity;

    public EventDispatchHandler(VideoFeedPlayActivity activity) { this.activity = activity; }

    @Override
    public void call(Object... objects) {
        // The first argument receives a new listener.
        Transport transport = (Transport) objects[0];
        transport.on(Utils.decodeString(""), new ExceptionLogListener(this));
    }
}
