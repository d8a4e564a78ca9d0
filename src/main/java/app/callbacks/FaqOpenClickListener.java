/*
 * Click handler that starts the FAQ activity with an explicit Intent from the home screen's
 * context. No extras are passed, and the home screen is not finished.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.FAQ_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;

public final class FaqOpenClickListener implements View.OnClickListener {
    public final Home_VcaS_Screen screen;

    public FaqOpenClickListener(Home_VcaS_Screen home_VcaS_Screen) {
        this.screen = home_VcaS_Screen;
    }

    @Override
    public final void onClick(View view) {
        this.screen.startActivity(new Intent(this.screen, FAQ_VcaS_Activity.class));
    }
}
