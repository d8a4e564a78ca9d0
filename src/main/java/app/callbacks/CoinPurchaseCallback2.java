/*
 * Handles the server's reply to a coin purchase. The progress dialog is dismissed on every
 * outcome, including failure. A successful reply with a body updates the stored coin balance,
 * clears the pending-purchase flag and leaves the coin screen.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinPurchaseCallback2 implements Callback<Purchase_VcaS_CoinResponse> {
    public final Coin_VcaS_Activity activity;

    public CoinPurchaseCallback2(Coin_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<Purchase_VcaS_CoinResponse> call,
                           @org.jetbrains.annotations.NotNull Response<Purchase_VcaS_CoinResponse> response) {
        Utils_VcaS_.dismissProgressDialog();
        // An unsuccessful reply or an empty body leaves the stored balance and pending flag as
        // they were.
        if (response.body() != null && response.isSuccessful()) {
            // The balance arrives as text: "120" becomes 120, while non-integer text makes
            // parseInt throw NumberFormatException before the flag is cleared.
            Preference.setCoins(Integer.parseInt(response.body().getBalance()));
            Preference.setPurchasePending("false");
            activity.onBackPressed();
        }
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<Purchase_VcaS_CoinResponse> call, @org.jetbrains.annotations.NotNull Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
