package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;

import m.b_2;
import m.d_2;
import m.m_2;

public final class CoinPurchaseCallback2 implements d_2<Purchase_VcaS_CoinResponse> {
    public final Coin_VcaS_Activity activity;

    public CoinPurchaseCallback2(Coin_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@l.c.a.d_2 b_2<Purchase_VcaS_CoinResponse> call,
                           @l.c.a.d_2 m_2<Purchase_VcaS_CoinResponse> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.a() != null && response.g()) {
            Preference.setCoins(Integer.parseInt(response.a().getCoins()));
            Preference.setPurchasePending("false");
            activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(@l.c.a.d_2 b_2<Purchase_VcaS_CoinResponse> call, @l.c.a.d_2 Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
