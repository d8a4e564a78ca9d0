/*
 * Handles the coin-package list response for the coin screen. Both success and failure first
 * dismiss the shared progress dialog. A successful response with a body appends the coins to the
 * activity's list and gives its RecyclerView a two-column grid. It then binds the activity to a
 * billing service through a BillingServiceConnection5 that holds this callback.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetBu_VcaS_yCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CoinListCallback implements Callback<GetBu_VcaS_yCoin> {
    public final Coin_VcaS_Activity activity;

    public CoinListCallback(Coin_VcaS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<GetBu_VcaS_yCoin> call, @org.jetbrains.annotations.NotNull Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }

    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<GetBu_VcaS_yCoin> call,
                                      @org.jetbrains.annotations.NotNull Response<GetBu_VcaS_yCoin> response) {
        Utils_VcaS_.dismissProgressDialog();

        // A missing body or a non-success status skips the rest silently, and since the progress
        // dialog is already gone, the screen gets no coins and no error.
        if(response.body()!=null) {
            if(response.isSuccessful()) {

                List<BuyCoi_VcaS_nModel> coinList = response.body().getCoinList();
                // addAll appends, so a second successful response would add the same coins again
                // instead of replacing them.
                activity.coinModels.addAll(coinList);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                activity.recyclerView.setLayoutManager(gridLayoutManager);

                activity.serviceConnection = new BillingServiceConnection5(this);
                Intent serviceIntent = new Intent(Utils.decode(""));
                serviceIntent.setPackage(MemberBean.decode(""));
                // BIND_AUTO_CREATE starts the service if needed, and the package set on the intent
                // limits which app's service can answer the bind.
                activity.bindService(serviceIntent, activity.serviceConnection, Context.BIND_AUTO_CREATE);

            }

        }

    }
}
