/*
 * Flips the heart selection on the spin screen on each click and keeps two things in step: the
 * activity's isHeartSelected flag and the like image. When selected the image shows
 * heart_selected, and when unselected it shows heart_unselect.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class HeartToggleListener implements View.OnClickListener {
    public final SpinActivity3 activity;

    public HeartToggleListener(SpinActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isHeartSelected) {
            activity.isHeartSelected = false;
            activity.spinLikeImage.setImageResource(R.drawable.heart_unselect);
        } else {
            activity.isHeartSelected = true;
            activity.spinLikeImage.setImageResource(R.drawable.heart_selected);
        }
    }
}
