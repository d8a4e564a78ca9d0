package app.callbacks;

import android.view.View;

import c.i.c.c_2;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class PaidGenderClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public PaidGenderClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedGender = "";
        SelectGenderActivity.getSecondaryGenderLayout(activity).setBackground(c_2.h(activity, R.drawable.ic_unselect));
        SelectGenderActivity.getPrimaryGenderLayout(activity).setBackground(c_2.h(activity, R.drawable.ic_unselect));
        SelectGenderActivity.getPaidLayout(activity).setBackground(c_2.h(activity, R.drawable.ic_paid_select));

        SelectGenderActivity.getPaidIcon(activity).setImageDrawable(c_2.h(activity, R.drawable.icon_paid_select));
    }
}
