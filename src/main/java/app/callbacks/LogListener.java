/*
 * Listens for a Socket.IO event and takes no action on its arguments beyond a toString call whose
 * result is discarded.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;

import io.socket.emitter.Emitter;

public final class LogListener implements Emitter.Listener {

    public final Application_VcaS_ app;

    public LogListener(Application_VcaS_ app) {
        this.app = app;
    }

    @Override
    public void call(Object... args) {
        args.toString();
    }
}
