/*
 * Lists coin packs and buys them through the in-app billing service. onCreate sets the title and
 * back handler, and when the network check passes, loadCoins requests the pack list, which
 * CoinListCallback receives. A list tap stores the pack's sku in Utils_VcaS_.coinPurchase, then
 * launchPurchaseFlow gets a buy intent from billingService and starts it with request code 1003.
 * onActivityResult hands the returned purchase data to PurchaseResultRunnable on a new thread.
 * sendPurchaseToServer posts data and signature to the server, with CoinPurchaseCallback2 handling
 * the reply.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.CoinBackClickListener;
import app.callbacks.CoinListCallback;
import app.callbacks.CoinPurchaseCallback2;
import app.callbacks.PurchaseResultRunnable;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Adapter.Coins_VcaS_Adapter;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ConvertRs_VcaS_Getset;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Spinresponce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.util.ArrayList;

public final class Coin_VcaS_Activity extends AppCompatActivity implements Coins_VcaS_Adapter.ItemClickListener {
    private static final String TAG = Coin_VcaS_Activity.class.getSimpleName();

    /**
     * While null, launchPurchaseFlow does nothing and onDestroy skips unbinding.
     */
    public IInAppBillingService billingService;
    /**
     * Backing list for the adapter; onItemClick indexes it by adapter position, so that position
     * must exist in this list.
     */
    public ArrayList<BuyCoi_VcaS_nModel> coinModels = new ArrayList<>();
    public Coins_VcaS_Adapter coinsAdapter;
    public RecyclerView recyclerView;
    public ImageView backImage;
    /**
     * Position of the most recently tapped pack, set in onItemClick.
     */
    public int selectedPosition = 0;
    public ArrayList<ConvertRs_VcaS_Getset> conversionItems = new ArrayList<>();
    public TextView pageTitleView;

    /**
     * Unbound in onDestroy only when billingService is non-null.
     */
    public ServiceConnection serviceConnection;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1003 is the request code of the in-app purchase flow started below
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            // The purchase data is handled on a fresh thread, so onActivityResult returns without
            // waiting for PurchaseResultRunnable.
            new Thread(new PurchaseResultRunnable(this, purchaseData)).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Going back is deferred to the ad callback instead of happening right away.
        ManageAds.getInstance(this).showInterstitialFor(Chat_Anser_Response.decodeXorString((Object) ""),
                () -> onBackAdDismissed());
    }

    private void onBackAdDismissed() {
        // Calls the superclass directly; calling this class's onBackPressed here would show the
        // interstitial again.
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xrvlcoin);

        recyclerView = findViewById(R.id.recyclerView);
        backImage = findViewById(R.id.imgBack);
        pageTitleView = findViewById(R.id.txtPageTitle);
        this.pageTitleView.setText(Spinresponce.decodeString((Object) ""));

        backImage.setOnClickListener(new CoinBackClickListener(this));

        // loadCoins runs only when isNetworkConnected passes; otherwise the list is never
        // requested.
        if (Utils_VcaS_.isNetworkConnected(this, true)) {
            loadCoins();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingService != null) {
            unbindService(serviceConnection);
        }
    }

    public void loadCoins() {

        try {
            Utils_VcaS_.showProgressDialog(this);
            // enqueue makes the call asynchronously; CoinListCallback receives the result later.
            // Exceptions thrown while building the request are caught and ignored.
            Api_VcaS_Utils.createApiOne(Preference.getToken())
                    .getBuyCoin(Preference.getBuyCoin(), Preference.getDeviceId(), this.getPackageName())
                    .enqueue(new CoinListCallback(this));
        } catch (Exception e) {
        }

    }


    public void sendPurchaseToServer(String purchaseData, String purchaseSignature) {
        try {
            Utils_VcaS_.showProgressDialog(this);
            // Arguments in order: session key, device id, purchase data, signature and package
            // name.
            Api_VcaS_Utils.createApiOne(Preference.getToken()).purchaseCoin(
                    Preference.getSessionKey(),
                    Preference.getDeviceId(),
                    purchaseData,
                    purchaseSignature,
                    this.getPackageName()
            ).enqueue(new CoinPurchaseCallback2(this));
        } catch (Exception m) {

            Utils_VcaS_.showProgressDialog(this);

            m.printStackTrace();


        }
    }

    @Override
    public void onItemClick(View view, int position) {
        this.selectedPosition = position;
        // The sku goes into the shared static Utils_VcaS_.coinPurchase, while the pack's name is
        // what launchPurchaseFlow receives as skuId.
        Utils_VcaS_.coinPurchase = this.coinModels.get(position).getSku();
        launchPurchaseFlow(this.coinModels.get(position).getName());
    }

    private void launchPurchaseFlow(String skuId) {
        if (billingService != null) {
            try {
                // Uses billing API version 3 and item type "inapp"; the last argument is a string
                // from decodeXorString.
                Bundle buyIntentBundle = billingService.getBuyIntent(3, this.getPackageName(), skuId, "inapp", Chat_Anser_Response.decodeXorString((Object) ""));
                PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
                // 1003 must match the request code checked in onActivityResult, or the purchase
                // result is never processed.
                startIntentSenderForResult(pendingIntent.getIntentSender(), 1003, new Intent(), 0, 0, 0);
            } catch (RemoteException | IntentSender.SendIntentException e) {
                // Both exception types only print a stack trace, so a failed launch leaves the
                // screen unchanged.
                e.printStackTrace();
            }
        }
    }

}
