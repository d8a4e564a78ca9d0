/*
 * Click handler that sends a back press to SpinActivity3, so its on-screen back button acts like
 * the system back key.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;

public final class SpinBackClickListener implements View.OnClickListener {
    private final SpinActivity3 activity;

    public SpinBackClickListener(SpinActivity3 a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
