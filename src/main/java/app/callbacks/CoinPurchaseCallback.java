/*
 * Handles the Retrofit reply to a coin purchase. Both outcomes dismiss the progress dialog and
 * close the insufficient-balance screen. Only a successful response with a body updates the stored
 * coins and resets the purchase flag.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinPurchaseCallback implements Callback<Purchase_VcaS_CoinResponse> {
    public final Insufficient_Balance_screeen screen;

    public CoinPurchaseCallback(Insufficient_Balance_screeen screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Call<Purchase_VcaS_CoinResponse> call, Throwable e) {
        Utils_VcaS_.dismissProgressDialog();
        screen.onBackPressed();
        screen.finish();
    }

    @Override
    public void onResponse(Call<Purchase_VcaS_CoinResponse> call, Response<Purchase_VcaS_CoinResponse> response) {
        Utils_VcaS_.dismissProgressDialog();
        if (response.body() != null && response.isSuccessful()) {
            // Integer.parseInt throws NumberFormatException if the balance is not a plain integer,
            // which skips the flag reset and the screen closing below.
            Preference.setCoins(Integer.parseInt(response.body().getBalance()));
            Preference.setPurchaseFlag("false");
        }
        screen.onBackPressed();
        screen.finish();
    }
}
