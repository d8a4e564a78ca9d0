/*
 * Click handler that passes each click straight to the checkCameraAndOpen method of the home
 * screen given to the constructor.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class HomeRefreshClick implements View.OnClickListener {

    public HomeRefreshClick(Home_VcaS_Screen home_VcaS_Screen2) {
        screen = home_VcaS_Screen2;
    }

    @Override
    public void onClick(View v) {
        screen.checkCameraAndOpen();
    }

    public final Home_VcaS_Screen screen;
}
