/*
 * Socket.IO emitter listener that holds the application object; its call method ignores the
 * arguments the emitter passes to it.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;

import io.socket.emitter.Emitter;

public final class ApplicationLogListener implements Emitter.Listener {
  public final Application_VcaS_ application;

  public ApplicationLogListener(Application_VcaS_ application) {
    this.application = application;
  }

  @Override
  public void call(Object... args) {

  }
}
