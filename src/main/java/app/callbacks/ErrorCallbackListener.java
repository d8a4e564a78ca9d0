/*
 * Socket.IO listener that casts the first event argument to Exception, which throws if that
 * argument is absent or of another type.
 */
package app.callbacks;

import io.socket.emitter.Emitter;

public final class ErrorCallbackListener implements Emitter.Listener {
    public final JsCallListener handler;

    public ErrorCallbackListener(JsCallListener handler) {
        this.handler = handler;
    }

    @Override
    public void call(Object... args) {
        Exception e = (Exception) args[0];
    }
}
