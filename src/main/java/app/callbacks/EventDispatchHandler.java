package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import i.b.c.a_2;
import i.b.d.a.d_2;

public final class EventDispatchHandler implements a_2.a_3 {
    public final VideoFeedPlayActivity activity;

    public EventDispatchHandler(VideoFeedPlayActivity activity) { this.activity = activity; }

    @Override
    public void d(Object... objects) {
        // The first argument receives a new listener.
        d_2 socket = (d_2) objects[0];
        socket.g(Utils.decodeString(""), new ExceptionLogListener(this));
    }
}
