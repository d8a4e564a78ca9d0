/*
 * Picks the start screen's next destination from the stored user id. An empty id opens the login
 * screen. Any other id opens the home screen with a decoded extra key set to "false". In both
 * cases the start activity is finished, so pressing back does not return to it.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.TypeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;

public final class SplashRouteRunnable implements Runnable {
    public final TypeActivity activity;

    public SplashRouteRunnable(TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Preference.getUserId().equals("")) {
            Intent i = new Intent(activity, Login_VcaS_Screen.class);
            i.putExtra("", "");
            activity.startActivity(i);
            activity.finish();
        } else {
            Intent i = new Intent(activity, Home_VcaS_Screen.class);
            i.putExtra(GetVideoFake.decodeString((Object) ""), "false");
            activity.startActivity(i);

            activity.finish();
        }
    }
}
