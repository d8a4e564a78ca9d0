/*
 * Socket event listener that reads the first event argument as an Exception and keeps the
 * JsCallListener it was built with.
 */
package app.callbacks;

import io.socket.emitter.Emitter;

public final class ExceptionListener implements Emitter.Listener {

    @Override
    public void call(Object... args) {
        // An empty args array throws ArrayIndexOutOfBoundsException here, and a first argument
        // that is not an Exception throws ClassCastException.
        Exception e = (Exception) args[0];
    }

    public ExceptionListener(JsCallListener jsCallListener) {
        owner = jsCallListener;
    }

    public final JsCallListener owner;
}
