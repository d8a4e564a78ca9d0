/*
 * Shows a coin top-up screen with two priced offers read from Preference, an optional video and a
 * close button, each wired to a listener class that receives this activity. onCreate binds to the
 * in-app billing service through BillingServiceConnection3. The offer listeners reach
 * launchPurchase, which asks billingService for a buy intent and starts it with request code 1003.
 * onActivityResult hands the returned data to CallInfoRunnable on a new thread. submitPurchase
 * sends purchase data and signature to the server, and CoinPurchaseCallback handles the reply.
 * Purchases can only start while the shared billingService field is non-null.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.BillingServiceConnection3;
import app.callbacks.CallInfoRunnable;
import app.callbacks.CoinPurchaseCallback;
import app.callbacks.CoinPurchaseClickListener2;
import app.callbacks.InsufficientBalanceClickListener;
import app.callbacks.LoopingPlayerListener;
import app.callbacks.PurchaseOptionClickListener;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;

public final class Insufficient_Balance_screeen extends AppCompatActivity {
    private static final String TAG = Insufficient_Balance_screeen.class.getSimpleName();
    /**
     * Holds the launch extra read in onCreate; null there means the video is shown, any other
     * value hides it.
     */
    public String extraSku = "";
    /**
     * Never assigned in this class; startPurchase checks it for null and does nothing while it is
     * unset.
     */
    public IInAppBillingService billingService;
    public ServiceConnection serviceConnection;
    public LinearLayout btnSku1;
    public LinearLayout btnSku2;
    public LinearLayout closeLayout;
    public TextView advanceRs;
    public TextView advanceCoin;
    public TextView basicRs;
    public TextView basicCoin;
    public VideoView videoView;

    // Entry point for the listener classes to close this screen.
    public static void closeScreen(Insufficient_Balance_screeen balanceScreen) {
        balanceScreen.finishActivity();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Matches the request code used in startPurchase, and -1 is Activity.RESULT_OK, so
        // cancelled purchases and other results are ignored.
        if (i == 1003 && i2 == -1) {
            String string = intent.getStringExtra("");
            // The follow-up runs on a fresh thread off the UI thread, and nothing here waits for
            // it or sees its outcome.
            new Thread(new CallInfoRunnable(this, string)).start();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_insufficient__balance_screeen);

        videoView = findViewById(R.id.video_view);
        btnSku1 = findViewById(R.id.btn_sku1);
        btnSku2 = findViewById(R.id.btn_sku2);
        closeLayout = findViewById(R.id.close);
        advanceRs=findViewById(R.id.advance_Rs);
        advanceCoin=findViewById(R.id.advance_coin);
        basicRs=findViewById(R.id.basic_Rs);
        basicCoin=findViewById(R.id.basic_Coin);
        advanceCoin.setText(Preference.getSecondCoin());
        // Price labels are built as prefix text, the stored price, then suffix text, so the price
        // values are shown exactly as Preference returns them.
        advanceRs.setText(NotificationUtils.decodeString("")+Preference.getSecondPrice()+ Chat_listDatam.decodeXorString(""));
        basicCoin.setText(Preference.getFirstCoin());
        basicRs.setText(NotificationUtils.decodeString("")+Preference.getFirstPrice()+ Chat_listDatam.decodeXorString(""));
        extraSku = getIntent().getStringExtra(NotificationUtils.decodeString(""));
        // A non-null extra skips the video entirely, so no URI is parsed and playback never starts
        // in that case.
        if (extraSku != null) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(Preference.getVideoUrl());
            videoView.setOnPreparedListener(new LoopingPlayerListener(this));
            // Passing null leaves the video without playback controls.
            videoView.setMediaController(null);
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.start();
        }

        btnSku1.setOnClickListener(new CoinPurchaseClickListener2(this));
          btnSku2.setOnClickListener(new PurchaseOptionClickListener(this));

        // The connection object receives this activity; binding with BIND_AUTO_CREATE starts the
        // billing service if it is not already running.
        serviceConnection = new BillingServiceConnection3(this);
        Intent serviceIntent = new Intent(Chat_listDatam.decodeXorString(""));
        serviceIntent.setPackage(NotificationUtils.decodeString(""));
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        closeLayout.setOnClickListener(new InsufficientBalanceClickListener(this));
    }

    // Entry point for the listener classes to start a purchase.
    public static void launchPurchase(Insufficient_Balance_screeen balanceScreen, String productId) {
        balanceScreen.startPurchase(productId);
    }

    private void startPurchase(String productId) {
        try {
            if (billingService != null) {
                // The first argument is the In-app Billing API version 3; the product id comes
                // from the listener that called launchPurchase.
                Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), productId, "", Chat_listDatam.decodeXorString(""));
                PendingIntent purchaseIntent = buyIntentBundle.getParcelable("");

                // A missing pending intent or intent sender shows a toast instead of starting the
                // purchase flow.
                if (purchaseIntent != null) {
                    if (purchaseIntent.getIntentSender() != null) {
                        // The result comes back through onActivityResult with request code 1003;
                        // the empty Intent and zero flags add nothing to the launch.
                        startIntentSenderForResult(purchaseIntent.getIntentSender(), 1003, new Intent(), 0, 0, 0);
                    } else {
                        Toast.makeText(this, NotificationUtils.decodeString(""), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, Chat_listDatam.decodeXorString(""), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (RemoteException | IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private void finishActivity() {
        finish();
    }
    public void submitPurchase(String purchaseData, String purchaseSignature) {
        try {
            Utils_VcaS_.showProgressDialog(this);
            // The progress dialog stays up until CoinPurchaseCallback responds; only a synchronous
            // exception here dismisses it.
            Api_VcaS_Utils.createApiOne(Preference.getApiKey()).purchaseCoin(Preference.getPurchaseAlt(), Preference.getAccessToken(), purchaseData, purchaseSignature, getPackageName()).enqueue(new CoinPurchaseCallback(this));
        } catch (Exception e) {
            Utils_VcaS_.dismissProgressDialog();
            e.printStackTrace();
            // On failure the screen is closed through both the back action and finish, so the user
            // returns to the previous screen.
            onBackPressed();
            finish();
        }
    }

}
