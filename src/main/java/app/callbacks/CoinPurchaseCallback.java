package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;

import m.b_2;
import m.d_2;
import m.m_2;

public final class CoinPurchaseCallback implements d_2<Purchase_VcaS_CoinResponse> {
    public final Insufficient_Balance_screeen screen;

    public CoinPurchaseCallback(Insufficient_Balance_screeen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(b_2<Purchase_VcaS_CoinResponse> call, Throwable e) {
        Utils_VcaS_.hideProgressDialog();
        screen.onBackPressed();
        screen.finish();
    }

    @Override
    public void onResponse(b_2<Purchase_VcaS_CoinResponse> call, m_2<Purchase_VcaS_CoinResponse> response) {
        Utils_VcaS_.hideProgressDialog();
        if (response.a() != null && response.g()) {
            Preference.setCoinBalance(Integer.parseInt(response.a().getCoins()));
            Preference.setPurchaseFlag("false");
        }
        screen.onBackPressed();
        screen.finish();
    }
}
