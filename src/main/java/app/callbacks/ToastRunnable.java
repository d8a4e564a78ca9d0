/*
 * Shows a long toast with the given message using the home screen's application context. It is
 * packaged as a Runnable for posting to the main thread.
 */
package app.callbacks;

import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class ToastRunnable implements Runnable {
    public final Home_VcaS_Screen screen;
    public final String message;

    public ToastRunnable(Home_VcaS_Screen screen, String message) {
        this.screen = screen;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(screen.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
