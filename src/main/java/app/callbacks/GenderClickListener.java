package app.callbacks;

import android.view.View;

import c.i.c.c_2;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Event_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.Objects;

public final class GenderClickListener implements View.OnClickListener {
    public final SelectGenderActivity activity;

    public GenderClickListener(SelectGenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SelectGenderActivity.getMaleButton(this.activity).getBackground().getConstantState() == Objects.requireNonNull(c_2.h(this.activity, R.drawable.ic_select)).getConstantState() ||
                SelectGenderActivity.getFemaleButton(this.activity).getBackground().getConstantState() == Objects.requireNonNull(c_2.h(this.activity, R.drawable.ic_select)).getConstantState()) {
            ManageAds.getInstance(this.activity).showAd(Api_VcaS_Event_Utils.decodeString((Object) ""), () -> continueAfterAdPaid());
        } else {
            if (Preference.getActivePlan().equals("")) {
                SelectGenderActivity.startWithCoins(this.activity, Preference.getCoinBalance());
            } else
                ManageAds.getInstance(this.activity).showAd(DeductCoin.decodeString((Object) ""), () -> continueAfterAd());
        }
    }

    private void continueAfterAd() {
        SelectGenderActivity.proceedToCall(this.activity);
    }

    private void continueAfterAdPaid() {
        SelectGenderActivity.proceedToCall(this.activity);
    }
}
