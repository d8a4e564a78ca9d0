package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;

import i.b.c.a_2;

public final class EventRelay implements a_2.a_3 {
    public final VideoFeedPlayActivity activity;

    public EventRelay(VideoFeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object... args) {
        activity.runOnUiThread(new JsonResponseRunnable(this, args));
    }
}
