/*
 * Moves from the splash screen to StartActivity when run. Finishing the splash afterwards removes
 * it from the back stack, so back does not return to it.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StartActivity;

public final class SplashRedirect implements Runnable {
    public final Splash_VcaS_Screen screen;

    public SplashRedirect(Splash_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Intent i = new Intent(screen, StartActivity.class);
        screen.startActivity(i);
        screen.finish();
    }
}
