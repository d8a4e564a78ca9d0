package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;

import i.b.c.a_2;

public final class LogListener implements a_2.a_3 {

    public final Application_VcaS_ app;

    public LogListener(Application_VcaS_ app) {
        this.app = app;
    }

    @Override
    public void d(Object... args) {
        args.toString();
    }
}
