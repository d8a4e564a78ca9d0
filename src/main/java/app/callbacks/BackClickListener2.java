package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;

public final class BackClickListener2 implements View.OnClickListener {
    public final Coin_VcaS_Activity activity;

    public BackClickListener2(Coin_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
