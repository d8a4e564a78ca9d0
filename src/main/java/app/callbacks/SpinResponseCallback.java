package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;

import m.b_2;
import m.d_2;
import m.m_2;

public final class SpinResponseCallback implements d_2<Spinresponce> {
    public final SpinActivity3 activity;

    public SpinResponseCallback(SpinActivity3 activity) {
        this.activity = activity;
    }

    private void scrollToSecondItem() {
        activity.spinRecycler.scrollToPosition(1);
    }

    @Override
    public void onResponse(b_2<Spinresponce> call, m_2<Spinresponce> response){
        Utils_VcaS_.dismissProgressDialog();
        if (response.g()) {
            if (response.a().getData() != null) {
                if (response.a().getData().size() > 0) {
                    activity.spinItems.addAll(response.a().getData());
                    activity.spinRecycler.setVisibility(View.VISIBLE);

                    if (activity.firstLoad){
                        activity.spinAdapter = new SpinAdapter(activity, activity.spinItems);
                        activity.spinRecycler.setAdapter(activity.spinAdapter);
                        activity.runOnUiThread(this::scrollToSecondItem);
                    } else {
                        activity.spinAdapter.notifyDataSetChanged();
                    }

                    SpinActivity3.refreshSpinList(activity);

                    activity.spin(response.a().getStop());
                } else {
                    activity.spinButton.setEnabled(true);
                    activity.spinButton.setClickable(true);
                    activity.spinButton.setAlpha(255);

                }
            }else {
                activity.spinButton.setEnabled(true);
                activity.spinButton.setClickable(true);
                activity.spinButton.setAlpha(255);

            }
        }
    }

    @Override
    public void onFailure(b_2<Spinresponce> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
        Toast.makeText(activity, MemberBean.decode((Object) ""), Toast.LENGTH_SHORT).show();
        activity.spinButton.setEnabled(true);
        activity.spinButton.setClickable(true);
        activity.spinButton.setAlpha(255);

    }
}
