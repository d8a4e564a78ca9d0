/*
 * Retrofit callback for a spin request that appends the returned items to the activity's list,
 * shows the recycler and the spin list, and starts the spin with the response's stop value. An
 * unsuccessful status, null data or an empty list re-enables the spin button instead, and a
 * network failure also shows a toast. The progress dialog is dismissed on every path.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinResponseCallback implements Callback<Spinresponce> {
    public final SpinActivity3 activity;

    public SpinResponseCallback(SpinActivity3 activity) {
        this.activity = activity;
    }

    private void scrollToSecondItem() {
        activity.spinRecycler.scrollToPosition(1);
    }

    @Override
    public void onResponse(Call<Spinresponce> call, Response<Spinresponce> response){
        Utils_VcaS_.dismissProgressDialog();
        if (response.isSuccessful()) {
            if (response.body().getData() != null) {
                if (response.body().getData().size() > 0) {
                    activity.spinDataList.addAll(response.body().getData());
                    activity.spinRecycler.setVisibility(View.VISIBLE);

                    // With autoScrollEnabled, a new adapter is built over the shared list and the
                    // scroll to position 1 runs through runOnUiThread. Otherwise the existing
                    // adapter is only notified, so an adapter must already be set on that path.
                    if (activity.autoScrollEnabled){
                        activity.spinAdapter = new SpinAdapter(activity, activity.spinDataList);
                        activity.spinRecycler.setAdapter(activity.spinAdapter);
                        activity.runOnUiThread(this::scrollToSecondItem);
                    } else {
                        activity.spinAdapter.notifyDataSetChanged();
                    }

                    SpinActivity3.showSpinListFor(activity);

                    // spin is called last, after the list has been updated and shown.
                    activity.spin(response.body().getStop());
                } else {
                    activity.enableSpinButton();
                }
            }else {
                activity.enableSpinButton();
            }
        } else {
            activity.enableSpinButton();
        }
    }

    @Override
    public void onFailure(Call<Spinresponce> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
        Toast.makeText(activity, MemberBean.decode((Object) ""), Toast.LENGTH_SHORT).show();
        activity.enableSpinButton();
    }
}
