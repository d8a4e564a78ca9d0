package app.callbacks;

import android.view.View;

import c.i.c.c_2;

import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;

public final class GenderSelectClickListener2 implements View.OnClickListener {

    public final SelectGenderActivity activity;

    public GenderSelectClickListener2(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedGender = "";

        SelectGenderActivity.getAnyGenderLayout(activity)
                .setBackground(c_2.h(activity, R.drawable.ic_select));

        SelectGenderActivity.getSingleGenderLayout(activity)
                .setBackground(c_2.h(activity, R.drawable.ic_unselect));

        SelectGenderActivity.getPaidGenderLayout(activity)
                .setBackground(c_2.h(activity, R.drawable.ic_paid_unselect));

        SelectGenderActivity.getPaidGenderIcon(activity)
                .setImageDrawable(c_2.h(activity, R.drawable.icon_paid_unselect));
    }
}
