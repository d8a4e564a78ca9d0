package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import m.b_2;
import m.m_2;

public final class PurchaseCoinCallback implements m.d_2<Purchase_VcaS_CoinResponse> {
      public final Activity activity;

    public PurchaseCoinCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(b_2<Purchase_VcaS_CoinResponse> call, m_2<Purchase_VcaS_CoinResponse> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.a() != null) {
            if (response.g()) {
                if (response.a().getFlag().equals(MediaType.decode(""))) {
                    Preference.setCoins(Integer.parseInt(response.a().getBalance()));
                } else {
                    Toast.makeText(activity, response.a().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(b_2<Purchase_VcaS_CoinResponse> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
