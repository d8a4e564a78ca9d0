/*
 * Click handler that sends a back press to Coin_VcaS_Activity, so the back button in its layout
 * acts like the system back key.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;

public final class CoinBackClickListener implements View.OnClickListener {
    public final Coin_VcaS_Activity activity;

    public CoinBackClickListener(Coin_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
