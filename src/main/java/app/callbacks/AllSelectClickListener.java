/*
 * Click handler for the all option of SelectGenderActivity: it resets the activity's userId and
 * redraws the three option layouts and the icon so that only the all option looks selected.
 */
package app.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class AllSelectClickListener implements View.OnClickListener {

    public final SelectGenderActivity activity;

    public AllSelectClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is the same reset MaleSelectClickListener does; the two listeners differ only in
        // which of the all and male layouts gets the selected drawable.
        activity.userId = "";

        SelectGenderActivity.getAllLayout(activity)
                .setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_select));

        SelectGenderActivity.getMaleLayout(activity)
                .setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_unselect));

        SelectGenderActivity.getFemaleLayout(activity)
                .setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_paid_unselect));

        // Both listeners give the icon this same unselected image.
        SelectGenderActivity.getIconView(activity)
                .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_paid_unselect));
    }
}
