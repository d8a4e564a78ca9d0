/*
 * Opens the profile editing screen from the home screen on click. The home screen is not finished,
 * so pressing back in the editor returns to it.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.EditProfile_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class HomeEditProfileListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public HomeEditProfileListener(Home_VcaS_Screen home_VcaS_Screen) {
        this.screen = home_VcaS_Screen;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.screen, EditProfile_VcaS_Activity.class);
        this.screen.startActivity(intent);
    }
}
