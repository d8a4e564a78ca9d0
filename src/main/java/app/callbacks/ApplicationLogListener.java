package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;

import lib.event.source.EventSource;

public final class ApplicationLogListener implements EventSource.Listener {
  public final Application_VcaS_ application;

  public ApplicationLogListener(Application_VcaS_ application) {
    this.application = application;
  }

  @Override
  public void onEvent(Object... args) {

  }
}
