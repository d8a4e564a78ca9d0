/*
 * Leaves the activity held by a ChatDialogCloseListener and opens Home_VcaS_Screen with a string
 * extra set to "false". It applies a slide animation and finishes the current activity.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class HomeRedirectRunnable implements Runnable {

    public final ChatDialogCloseListener wrapper;

    public HomeRedirectRunnable(ChatDialogCloseListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        Intent intent = new Intent(wrapper.activity, Home_VcaS_Screen.class);
        intent.putExtra(BuildConfig.decodeString(""), "false");
        wrapper.activity.startActivity(intent);
        // The animation is set right after startActivity so it applies to this switch, and finish
        // comes last so the home screen launches before this activity closes.
        wrapper.activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_from_right);
        wrapper.activity.finish();
    }
}
