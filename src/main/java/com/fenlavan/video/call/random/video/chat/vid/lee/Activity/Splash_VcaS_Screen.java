/*
 * Prepares the app's settings at launch and then leaves the splash screen. Native methods return
 * Base64 text, which is decoded into Preference along with the device's secure setting value. When
 * the network check passes, the splash settings request is handed to SettingsCallback. If splash
 * data is already stored, a SplashRedirect is also scheduled here. Static bridge methods let the
 * callback classes start billing, schedule navigation and read the billing client. The static
 * initializer loads the native library before any native getter can be called.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.InventoryListener;
import app.callbacks.SettingsCallback;
import app.callbacks.PurchaseListener;
import app.callbacks.SplashLoadCallback;
import app.callbacks.DeductCoinCallback;
import app.callbacks.SplashRedirect;
import app.callbacks.SetupFinishedListener;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.ads.InterstitialAd;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Event_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.IabHelper;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;

/**
 * Splash screen: stores the native config values, sets up billing and sends events.
 */
public final class Splash_VcaS_Screen extends AppCompatActivity implements PurchasesUpdatedListener {

    public static String sec = "";
    /**
     * Set to true only when stored ads data is non-empty, just before ManageAds is initialised.
     */
    public boolean adsLoaded = false;
    private static final String TAG = Splash_VcaS_Screen.class.getSimpleName();

    public static boolean killapp = false;
    private BillingClient billingClient;

    private InterstitialAd interstitialAd;

    /**
     * Built with this activity during field initialisation, before onCreate runs.
     */
    public IabHelper.QueryInventoryFinishedListener inventoryListener = new InventoryListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__snlv_splash_screen);
        // Fullscreen flags are applied to the window after the content view is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Preference.setDecodedValue(Purchase_VcaS_CoinResponse.xorDecode((Object) ""));
        // The flag map is seeded only when none is stored, so a map saved on an earlier launch is
        // kept.
        if (Preference.getFlagMap() == null) {
            HashMap m = new HashMap();
            m.put(RandomGirlModel.decodeString((Object) ""), true);
            Preference.setFlagMap(m);
        }
        // Each native getter returns Base64 text, which is decoded here with the platform default
        // charset before it is stored.
        Preference.setMUsarsl(new String(Base64.decode(getMUsarsl(), Base64.DEFAULT)));
        Utils_VcaS_.android_id = Settings.Secure.getString(getContentResolver(), Purchase_VcaS_CoinResponse.xorDecode((Object) ""));
        Preference.setDaUrl(new String(Base64.decode(getDaUrl(), Base64.DEFAULT)));
        Preference.setRandomGirl(new String(Base64.decode(getRandomGirl(), Base64.DEFAULT)));
        Preference.setGetGirl(new String(Base64.decode(getGetGirl(), Base64.DEFAULT)));
        // If the network check fails, nothing is fetched and no redirect is scheduled from here.
        if (Utils_VcaS_.isNetworkConnected(this, true)) {
            // With no cached splash data, fetchSplash(1000, true) runs and no redirect is posted
            // here, so the callback gets delay 1000 and must move on. With cached data,
            // fetchSplash(1000, false) runs and a redirect fires after 5000 ms whatever the fetch
            // returns.
            if (Preference.getSplashData().isEmpty()) {
                fetchSplash(1000, true);
            } else {
                fetchSplash(1000, false);
                navigateAfter(5000);
            }
        }



        if (!Preference.getAdsData().equals(""))
        {
            adsLoaded = true;
            ManageAds.initAds(this);
        }



        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance(RandomGirlModel.decodeString((Object) ""));
                md.update(signature.toByteArray());
                String something = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
        }
    }




    public native String getDaUrl();

    public native String getPurchaseCoin();

    public native String getMUsarsl();

    public native String getGetGirl();

    public native String getRandomGirl();


    public native String getEventPage();

    /**
     * Builds the API client from the stored base URL and requests data keyed by the native
     * getSplash value. SettingsCallback receives this activity, the flag and the delay. If
     * building or enqueuing throws, the error is only printed, so no callback runs.
     */
    public void fetchSplash(final int splashDelay, final boolean isForAd) {
        try {
            Api_VcaS_Utils.createApiTwo(Preference.getApiBaseUrl()).getAllData(getSplash()).enqueue
                    (new SettingsCallback(this, isForAd, splashDelay));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public native String getSplash();


    /**
     * The no-argument Handler binds to the calling thread's Looper; onCreate calls this on the
     * main thread, so SplashRedirect runs there.
     */
    private void navigateAfter(final int millis) {
        new Handler().postDelayed(new SplashRedirect(this), millis);
    }

    // Reports an event with the given key
    public static void sendEvent(Activity context, String keyEvent) {
        try {
            Utils_VcaS_.dismissProgressDialog();
            Api_VcaS_Utils.createApiTwo(Preference.getApiBaseUrl()).deductCoin(Preference.getEventUserId(), Preference.getEventDeviceId(),
                    keyEvent, context.getPackageName()).enqueue(new DeductCoinCallback());
        } catch (Exception e) {
            Utils_VcaS_.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Starts two billing paths: IabHelper with the stored decoded public key, and a BillingClient
     * with this activity as the purchase listener and pending purchases enabled. PurchaseListener
     * receives the connection result.
     */
    private void setupBilling() {
        String publicKey = Preference.getRandomGirl();
        IabHelper mHelper = new IabHelper(this, publicKey);
        mHelper.startSetup(new SetupFinishedListener(this, mHelper));
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new PurchaseListener(this));
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    /**
     * These static accessors let helper classes reach the private billing client and private
     * methods of a given screen.
     */
    public static BillingClient getBillingClient(Splash_VcaS_Screen screen) {
        return screen.billingClient;
    }

    public static void setupBillingFor(Splash_VcaS_Screen screen) {
        screen.setupBilling();
    }

    public static void navigateAfterFor(Splash_VcaS_Screen screen, int millis) {
        screen.navigateAfter(millis);
    }

    public native String getEventUrl();

    public native String getInstallEvent();

    /**
     * Uses the stored event base URL and install event key, together with the package name, and
     * passes the reply to SplashLoadCallback.
     */
    public void sendInstallEvent() {
        try {
            Api_VcaS_Event_Utils.createEventApiOne(Preference.getEventBaseUrl()).checkPackage(Preference.getInstallEventKey(), getPackageName()).enqueue
                    (new SplashLoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        // Runs once when the class is initialised, so the library is loaded before any native
        // method here can run. If the load fails, an UnsatisfiedLinkError is thrown.
        System.loadLibrary(RandomGirlModel.decodeString((Object) ""));
    }


}
