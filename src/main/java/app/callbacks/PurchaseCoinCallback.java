/*
 * Retrofit callback for a coin purchase that dismisses the progress dialog on every outcome. For a
 * successful response with a body, a flag equal to the MediaType.decode result stores the returned
 * balance as the coin count, and any other flag shows the server message as a toast. Network
 * failures only close the dialog.
 */
package app.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import retrofit2.Call;
import retrofit2.Response;

public final class PurchaseCoinCallback implements retrofit2.Callback<Purchase_VcaS_CoinResponse> {
      public final Activity activity;

    public PurchaseCoinCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Purchase_VcaS_CoinResponse> call, Response<Purchase_VcaS_CoinResponse> response) {
        Utils_VcaS_.dismissProgressDialog();
        // With no body or a non-success status, the callback ends silently after closing the
        // dialog.
        if (response.body() != null) {
            if (response.isSuccessful()) {
                if (response.body().getFlag().equals(MediaType.decode(""))) {
                    // parseInt throws NumberFormatException if the balance is null or not a plain
                    // integer, such as "12.5".
                    Preference.setCoins(Integer.parseInt(response.body().getBalance()));
                } else {
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Purchase_VcaS_CoinResponse> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
