/*
 * Socket event listener that moves each event onto the home screen's UI thread by wrapping its
 * arguments in a HomeCallMatchTask.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

import io.socket.emitter.Emitter;

public final class UiThreadListener implements Emitter.Listener {

    @Override
    public void call(final Object... args) {
        // Emitter callbacks can arrive on the socket's own thread, so the task goes through
        // runOnUiThread before it can touch views.
        screen.runOnUiThread(new HomeCallMatchTask(this, args));
    }

    public UiThreadListener(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    public final Home_VcaS_Screen screen;
}
