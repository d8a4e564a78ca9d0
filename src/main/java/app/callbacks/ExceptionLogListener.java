/*
 * Socket.IO emitter listener tied to an EventDispatchHandler. It casts the first argument to
 * Exception and does nothing further with it.
 */
package app.callbacks;

import io.socket.emitter.Emitter;

public final class ExceptionLogListener implements Emitter.Listener {
  public final EventDispatchHandler owner;

  public ExceptionLogListener(EventDispatchHandler owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object... args) {
    Exception ex = (Exception) args[0];
  }
}
