/*
 * Click handler that sends a back press to the customer care chat activity, giving its on-screen
 * back button the same effect as the system back key.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.costomerCare_Chat_VcaS_Activity;

public final class CustomerCareBackClickListener implements View.OnClickListener {
    public final costomerCare_Chat_VcaS_Activity activity;

    public CustomerCareBackClickListener(costomerCare_Chat_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
