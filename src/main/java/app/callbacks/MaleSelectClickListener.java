/*
 * Click handler for the male option of SelectGenderActivity: it clears userId and redraws the
 * layouts so the male option looks selected and the all and female options look unselected.
 */
package app.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class MaleSelectClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public MaleSelectClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.userId = "";
        SelectGenderActivity.getMaleLayout(activity).setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_select));
        SelectGenderActivity.getAllLayout(activity).setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_unselect));
        SelectGenderActivity.getFemaleLayout(activity).setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_paid_unselect));

        // The female layout and the icon keep their paid unselected images, just as they do in
        // AllSelectClickListener.
        SelectGenderActivity.getIconView(activity).setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_paid_unselect));
    }
}
