/*
 * Closes StartActivity together with every activity below it in the current task that shares its
 * affinity.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StartActivity;

public final class FinishAffinityClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public FinishAffinityClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
