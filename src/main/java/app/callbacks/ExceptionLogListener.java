package app.callbacks;

import lib.event.source.EventSource;

public final class ExceptionLogListener implements EventSource.Listener {
  public final EventDispatchHandler owner;

  public ExceptionLogListener(EventDispatchHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onEvent(Object... args) {
    Exception ex = (Exception) args[0];
  }
}
