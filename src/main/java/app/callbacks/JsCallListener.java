/*
 * Socket.IO emitter listener for a calling activity. When fired, it casts its first argument to an
 * engine.io Transport and registers an ExceptionListener wrapping itself for one transport event;
 * an empty args array or a non-Transport argument throws.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Inventory;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.Transport;

public final class JsCallListener implements Emitter.Listener {
    public final Calling_Activity activity;

    public JsCallListener(Calling_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object... args) {
        ((Transport) args[0]).on(Inventory.keyOf((Object) ""), new ExceptionListener(this));
    }
}
