/*
 * Makes a tap on the FAQ screen's back control behave like the system back press by delegating to
 * onBackPressed.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.FAQ_VcaS_Activity;

public final class FaqBackClickListener implements View.OnClickListener {
    public final FAQ_VcaS_Activity activity;

    public FaqBackClickListener(FAQ_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
