package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

import io.socket.emitter.Emitter;

public final class UiThreadListener implements Emitter.Listener {

    @Override
    public void call(final Object... args) {
        screen.runOnUiThread(new DisconnectTask(this, args));
    }

    public UiThreadListener(Home_VcaS_Screen home_VcaS_Screen2) {
        screen = home_VcaS_Screen2;
    }

    public final Home_VcaS_Screen screen;
}
