/*
 * Handles the coin-deduction reply. It dismisses the progress dialog in every case, and it stores
 * the returned balance only when the flag matches the expected value and the balance is non-empty.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DeductCoinCallback implements Callback<DeductCoin> {

    @Override
    public void onResponse(Call<DeductCoin> call, Response<DeductCoin> response) {
        Utils_VcaS_.dismissProgressDialog();
        // The body is checked for null first, so getFlag is never called on a missing body.
        if (response.body() != null && response.isSuccessful()) {
            if (response.body().getFlag().equals(BuyCoi_VcaS_nModel.decodeString((Object) ""))) {
                // A null or empty balance leaves the stored count unchanged; otherwise "120", for
                // example, becomes 120 coins.
                if (response.body().getBalance() != null && !response.body().getBalance().equals("")) {
                    Preference.setCoins(Integer.parseInt(response.body().getBalance()));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<DeductCoin> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
