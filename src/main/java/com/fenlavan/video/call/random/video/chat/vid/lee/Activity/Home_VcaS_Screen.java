/*
 * Home screen of the random video call feature. onCreate finds the views and hands every click,
 * swipe and drawer event to listener objects from app.callbacks. It then builds the gender filter
 * dialog, subscribes to the shared socket, binds the billing service and checks location, in that
 * order. A search runs startCall, then startRandomCall (intro dialog plus request), then
 * handleVideoCallResponse, which notifies the socket and asks to join the channel. Callbacks reach
 * the private call state, dialog views and price labels through static accessors. onDestroy clears
 * handler tasks, the socket listener and both billing bindings.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Activity;

import app.callbacks.AdGatedClickListener;
import app.callbacks.BillingPurchaseClickListener;
import app.callbacks.BillingServiceConnection;
import app.callbacks.BillingServiceConnection4;
import app.callbacks.CallPermissionClickListener;
import app.callbacks.CancelDialogListener;
import app.callbacks.ChatIconClickListener;
import app.callbacks.CoinPurchaseClickListener;
import app.callbacks.CoinShopClickListener;
import app.callbacks.CurrencyCodeComparator;
import app.callbacks.DialogDismissClick;
import app.callbacks.DialogShowClickListener;
import app.callbacks.DismissDialogTask;
import app.callbacks.FaqOpenClickListener;
import app.callbacks.GenderSelectListener;
import app.callbacks.HomeClickListener;
import app.callbacks.HomeDataCallback;
import app.callbacks.HomeDialogClickListener;
import app.callbacks.HomeDialogDismissListener;
import app.callbacks.HomeDrawerListener;
import app.callbacks.HomeEditProfileListener;
import app.callbacks.HomeRefreshClick;
import app.callbacks.HomeRefreshRunnable;
import app.callbacks.HomeScreenClickListener;
import app.callbacks.HomeSwipeListener;
import app.callbacks.HomeTabClickListener;
import app.callbacks.HomeVideoCallCallback;
import app.callbacks.IntroDialogClickListener;
import app.callbacks.InventoryAdClickListener;
import app.callbacks.LogoutClick;
import app.callbacks.OpenCoinClickListener;
import app.callbacks.PrivacyPolicyClickListener;
import app.callbacks.PurchaseCoinCallback;
import app.callbacks.RateAppClickListener;
import app.callbacks.RewardClaimClickListener;
import app.callbacks.ScreenClickListener;
import app.callbacks.SelectionClickListener;
import app.callbacks.SetSelectedClickListener;
import app.callbacks.ShareEmailClickListener;
import app.callbacks.SpinIconClickListener;
import app.callbacks.SpinLaunchClickListener;
import app.callbacks.StartMatchClickListener;
import app.callbacks.ToastRunnable;
import app.callbacks.UiThreadListener;
import app.callbacks.VideoCallResponseCallback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.vending.billing.IInAppBillingService;
import com.bumptech.glide.Glide;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.Api_VcaS_Utils;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.GPST_VcaS_racker;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Home_VcaS_GetData;

import io.socket.client.Socket;

import java.util.Currency;
import java.util.Locale;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class Home_VcaS_Screen extends AppCompatActivity {

    // Channel of the last random-call answer (HomeVideoCallCallback writes it).
    public static String channelId = "";
    /**
     * Currency-to-locale table, built lazily by getCurrencySymbol and kept for the process, with
     * keys ordered by CurrencyCodeComparator. When several locales share a currency, the locale
     * put last keeps the entry, because TreeMap.put replaces the value of an equal key.
     */
    private static SortedMap<Currency, Locale> currencyLocaleMap;

    public DrawerLayout drawerLayout;
    public View rootView;
    public View tabView;
    public ImageView profileIcon;
    public ImageView startMatchIcon;
    public ImageView chatIcon;
    public ImageView spinIcon;
    public TextView coinText;
    public TextView selectionText;
    public TextView priceText;
    public TextView totalText;

    public Dialog di_VcaS_alog;
    public Dialog pur_VcaS_chase_dialog;
    public Dialog intro_dialog;
    public Dialog rewardDialog;

    /**
     * Main-thread handler for refresh and dialog tasks. onDestroy clears every pending message
     * with removeCallbacksAndMessages(null), so a queued refresh or the 3000 ms claim-dialog
     * dismissal never runs on a destroyed screen.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reset to 0 by startCall each time a new search starts from the button.
     */
    public int retryCount = 0;
    /**
     * True from startRandomCall until the intro dialog is dismissed; that dialog's dismiss
     * listener sets it back to false.
     */
    public boolean isCalling = false;

    /**
     * onDestroy unbinds serviceConnection only when this field is non-null.
     */
    public IInAppBillingService inAppBilling_VcaS_Service;
    public ServiceConnection serviceConnection;
    /**
     * Binding made by bindPriceService. It is replaced for each purchase dialog, with the previous
     * one unbound first, and onDestroy unbinds the last one.
     */
    private ServiceConnection priceServiceConnection;

    private Socket socket;
    private UiThreadListener socketListener;
    private GPST_VcaS_racker gpsTracker;

    /**
     * Call state shared with the callbacks through the static getters and setters below.
     * pendingUserId is set from the host uid in reportCallResponse.
     */
    private String remoteUserId = "";
    private String pendingUserId = "";
    private String currentChannel = "";
    /**
     * Random value in 0..999999998, fixed for this screen's life and sent as the caller id in both
     * call requests.
     */
    private final long uid = new Random().nextInt(999999999);

    /**
     * Views of the current intro dialog, replaced each time showIntroDialog builds a new one.
     */
    private View searchLayout;
    private View noUserLayout;
    private View noUserText;
    /**
     * Price labels of the filter dialog, assigned once by initFilterDialog and written by
     * bindHomeData.
     */
    private TextView allPriceText;
    private TextView malePriceText;
    private TextView femalePriceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        drawerLayout = findViewById(R.id.drawer_layout);
        rootView = findViewById(R.id.rl_home_root);
        profileIcon = findViewById(R.id.img_home_profile);
        startMatchIcon = findViewById(R.id.img_home_start_match);
        chatIcon = findViewById(R.id.img_home_chat);
        spinIcon = findViewById(R.id.img_home_spin);
        tabView = startMatchIcon;
        coinText = findViewById(R.id.txt_home_coin);
        selectionText = findViewById(R.id.txt_home_selection);

        drawerLayout.addDrawerListener(new HomeDrawerListener(this));
        rootView.setOnTouchListener(new HomeSwipeListener(this, this));

        // bottom bar
        profileIcon.setOnClickListener(new HomeScreenClickListener(this));
        startMatchIcon.setOnClickListener(new CallPermissionClickListener(this));
        chatIcon.setOnClickListener(new ChatIconClickListener(this));
        spinIcon.setOnClickListener(new SpinIconClickListener(this));

        // main content
        findViewById(R.id.btn_home_start_match).setOnClickListener(new StartMatchClickListener(this));
        findViewById(R.id.img_home_filter).setOnClickListener(new DialogShowClickListener(this));
        findViewById(R.id.ll_home_coin).setOnClickListener(new OpenCoinClickListener(this));
        findViewById(R.id.img_home_refresh).setOnClickListener(new HomeRefreshClick(this));

        // profile drawer (start)
        findViewById(R.id.img_nav_close).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.txt_nav_edit_profile).setOnClickListener(new HomeEditProfileListener(this));
        findViewById(R.id.txt_nav_start_match).setOnClickListener(new HomeTabClickListener(this));
        findViewById(R.id.txt_nav_premium).setOnClickListener(new ScreenClickListener(this));
        findViewById(R.id.txt_nav_spin).setOnClickListener(new SpinLaunchClickListener(this));
        findViewById(R.id.txt_nav_faq).setOnClickListener(new FaqOpenClickListener(this));
        findViewById(R.id.txt_nav_feedback).setOnClickListener(new ShareEmailClickListener(this));
        findViewById(R.id.txt_nav_rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.txt_nav_privacy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.txt_nav_logout).setOnClickListener(new LogoutClick(this));
        ((TextView) findViewById(R.id.txt_nav_user_name)).setText(Preference.getUserName());
        // The drawer picture's URL is the stored image base URL followed by the stored image name.
        Glide.with(this).load(Preference.getImageBaseUrl() + Preference.getUserImage()).into((ImageView) findViewById(R.id.img_nav_user));

        // chat drawer (end)
        findViewById(R.id.txt_chat_support).setOnClickListener(new AdGatedClickListener(this));
        findViewById(R.id.txt_chat_videos).setOnClickListener(new InventoryAdClickListener(this));

        // initFilterDialog must run before any bindHomeData call, because that method writes to
        // its price labels. checkLocation creates gpsTracker, which refreshHome reads.
        initFilterDialog();
        initSocket();
        bindBillingService();
        checkLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted rather than run inline, so the refresh task runs on a later turn of the main
        // loop, after onResume has returned.
        handler.post(new HomeRefreshRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Back closes the profile drawer first, then the chat drawer, and leaves the screen only
        // when both are closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (socket != null) {
            // The same listener instance registered in initSocket is passed, so only this screen's
            // handler is removed from the shared socket.
            socket.off(Home_VcaS_GetData.decodeString((Object) ""), socketListener);
        }
        if (inAppBilling_VcaS_Service != null) {
            unbindService(serviceConnection);
        }
        if (priceServiceConnection != null) {
            unbindService(priceServiceConnection);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is the request code of the purchase started by BillingPurchaseClickListener
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The result intent carries the purchase JSON. Two of its fields, the user id and the
            // package name are sent to the server, and PurchaseCoinCallback handles the reply.
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                JSONObject purchase = new JSONObject(purchaseData);
                String sku = purchase.getString(Home_VcaS_GetData.decodeString((Object) ""));
                String token = purchase.getString(Home_VcaS_GetData.decodeString((Object) ""));
                Utils_VcaS_.showProgressDialog(this);
                Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                        .purchaseCoin(Home_VcaS_GetData.decodeString((Object) ""), Preference.getUserId(), sku, token, getPackageName())
                        .enqueue(new PurchaseCoinCallback(this));
            } catch (JSONException e) {
                // A JSON error is thrown before showProgressDialog, so there is no dialog to
                // dismiss and only a toast is shown.
                runOnUiThread(new ToastRunnable(this, Home_VcaS_GetData.decodeString((Object) "")));
            } catch (Exception e) {
                // Any other failure happens after the progress dialog was shown, so it is
                // dismissed here.
                Utils_VcaS_.dismissProgressDialog();
                e.printStackTrace();
            }
        }
    }

    // ---- home data -------------------------------------------------------------------------

    public void refreshHome() {
        // Location is sent as text, longitude before latitude. The progress dialog is dismissed
        // here only when building or queuing the request throws.
        try {
            Utils_VcaS_.showProgressDialog(this);
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .getHome(Home_VcaS_GetData.decodeString((Object) ""), Preference.getUserId(),
                            String.valueOf(gpsTracker.getLongitude()), String.valueOf(gpsTracker.getLatitude()),
                            getPackageName())
                    .enqueue(new HomeDataCallback(this));
        } catch (Exception e) {
            Utils_VcaS_.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    public void checkCameraAndOpen() {
        // With the permission granted, the home data is refreshed. Without it,
        // CameraPermissionActivity is opened and no refresh happens.
        if (ContextCompat.checkSelfPermission(this, Home_VcaS_GetData.decodeString((Object) "")) == PackageManager.PERMISSION_GRANTED) {
            refreshHome();
        } else {
            startActivity(new Intent(this, CameraPermissionActivity.class));
        }
    }

    // Call prices of the three filter options, and the coin count (HomeDataCallback).
    public void bindHomeData(Home_VcaS_Screen screen, String allCall, String maleCall, String femaleCall, String userCoin) {
        // Writes to the given screen's labels rather than necessarily this one's. The three price
        // labels exist only after initFilterDialog has run.
        screen.allPriceText.setText(allCall);
        screen.malePriceText.setText(maleCall);
        screen.femalePriceText.setText(femaleCall);
        screen.coinText.setText(userCoin);
    }

    private void checkLocation() {
        gpsTracker = new GPST_VcaS_racker(this);
        // The popup appears only when tracking is off and the shared flag still reads "show". The
        // flag is flipped to "notshow" before showing, so later checks in the process skip the
        // popup unless the flag is reset.
        if (!gpsTracker.isTracking() && Utils_VcaS_.strShowPopupDialogGPS.equals("show")) {
            Utils_VcaS_.strShowPopupDialogGPS = "notshow";
            new AlertDialog.Builder(this)
                    .setTitle(R.string.atte_snlv_ntion)
                    .setMessage(Home_VcaS_GetData.decodeString((Object) ""))
                    .setPositiveButton(android.R.string.ok, new HomeDialogClickListener(this))
                    .setNegativeButton(R.string.can_snlv_cel, new CancelDialogListener(this))
                    .show();
        }
    }

    // ---- drawers ---------------------------------------------------------------------------

    public void openNavigationDrawer(Activity activity) {
        // The activity argument is not used; the start (profile) drawer is the one opened.
        drawerLayout.openDrawer(Gravity.START);
    }

    // Opens the chat panel (end drawer), after the ad of ChatIconClickListener.
    public static void openChatDrawer(Home_VcaS_Screen screen) {
        screen.drawerLayout.openDrawer(Gravity.END);
    }

    // Swipe right: the profile panel.
    public void onSwipeRight() {
        openNavigationDrawer(this);
    }

    // Swipe left: the chat panel.
    public void onSwipeLeft() {
        openChatDrawer(this);
    }

    // ---- screens opened from home ----------------------------------------------------------

    public static void openSpinScreen(Home_VcaS_Screen screen) {
        Intent intent = new Intent(screen, SpinActivity3.class);
        // The extra is passed as the string "false", not a boolean, so it is read back as a
        // string.
        intent.putExtra(Chat_Anser_Response.decodeXorString((Object) ""), "false");
        screen.startActivity(intent);
    }

    public static void openCoinScreen(Home_VcaS_Screen screen) {
        screen.startActivity(new Intent(screen, Coin_VcaS_Activity.class));
    }

    public static void openFaqScreen(Home_VcaS_Screen screen) {
        screen.startActivity(new Intent(screen, FAQ_VcaS_Activity.class));
    }

    // ---- random call -----------------------------------------------------------------------

    public void startCall() {
        // Nothing happens without a network connection. Otherwise the retry counter is cleared
        // before a new search starts.
        if (Utils_VcaS_.isNetworkConnected(this, true)) {
            retryCount = 0;
            startRandomCall(this);
        }
    }

    public void startRandomCall(Activity activity) {
        // The flag is raised and the intro dialog shown before the request is queued. The request
        // carries this screen's uid, the static channelId, the user id and the selected gender,
        // and HomeVideoCallCallback handles the reply.
        isCalling = true;
        showIntroDialog(activity);
        try {
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .requestVideoCallFull(Home_VcaS_GetData.decodeString((Object) ""), uid, channelId, Preference.getUserId(),
                            Home_VcaS_GetData.decodeString((Object) ""), Preference.getSelectedGender(), getPackageName())
                    .enqueue(new HomeVideoCallCallback(this, true));
        } catch (Exception e) {
            // A failure while building the request is only printed, and the intro dialog stays
            // open.
            e.printStackTrace();
        }
    }

    private void showIntroDialog(Activity activity) {
        // Any intro dialog still showing is dismissed first, so a single one is on screen. The new
        // one fills the screen on black and cannot be cancelled by back or an outside touch.
        if (intro_dialog != null && intro_dialog.isShowing()) {
            intro_dialog.dismiss();
        }
        intro_dialog = new Dialog(activity);
        intro_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        intro_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        intro_dialog.setContentView(R.layout.dialog_home_intro);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(intro_dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        intro_dialog.getWindow().setAttributes(layoutParams);
        intro_dialog.setCancelable(false);
        // The search and no-user views are read from the new dialog, so the static getters return
        // this dialog's views.
        searchLayout = intro_dialog.findViewById(R.id.ll_intro_search);
        noUserLayout = intro_dialog.findViewById(R.id.ll_intro_no_user);
        noUserText = intro_dialog.findViewById(R.id.txt_intro_no_user);
        intro_dialog.findViewById(R.id.img_intro_close).setOnClickListener(new IntroDialogClickListener(this));
        intro_dialog.setOnDismissListener(dialog -> isCalling = false);
        intro_dialog.show();
    }

    // A channel was found: tell the socket who we wait for, and report the join.
    public static void handleVideoCallResponse(Home_VcaS_Screen screen, VideoCallResponse response) {
        screen.reportCallResponse(response);
    }

    private void reportCallResponse(VideoCallResponse response) {
        // The host uid is stored as pending before anything is sent, so it is already set when the
        // socket message goes out.
        setPendingUserId(this, response.getHostUId());
        if (socket != null) {
            // The socket message carries the caller uid, the channel and the host uid. A JSON
            // error drops only this message, and the join request below is still sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(Home_VcaS_GetData.decodeString((Object) ""), response.getUId());
                jsonObject.put(Home_VcaS_GetData.decodeString((Object) ""), response.getChannel());
                jsonObject.put(Home_VcaS_GetData.decodeString((Object) ""), response.getHostUId());
                socket.emit(Home_VcaS_GetData.decodeString((Object) ""), jsonObject);
            } catch (JSONException ignored) {
            }
        }
        try {
            // The join request repeats this screen's uid with the response's channel, and
            // VideoCallResponseCallback handles its reply.
            Api_VcaS_Utils.createApiOne(Preference.getBaseUrl())
                    .requestVideoCall(Home_VcaS_GetData.decodeString((Object) ""), uid, response.getChannel())
                    .enqueue(new VideoCallResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSocket() {
        // The socket comes from the application object and may be null, in which case no listener
        // is attached. The listener is kept in a field so onDestroy can remove the same instance.
        socket = Application_VcaS_.getSocket();
        socketListener = new UiThreadListener(this);
        if (socket != null) {
            socket.on(Home_VcaS_GetData.decodeString((Object) ""), socketListener);
        }
    }

    /**
     * These static accessors take the screen as an argument, so listener classes in app.callbacks
     * can read and write the private fields.
     */
    public static void setRemoteUserId(Home_VcaS_Screen screen, String value) {
        screen.remoteUserId = value;
    }

    public static String getRemoteUserId(Home_VcaS_Screen screen) {
        return screen.remoteUserId;
    }

    public static void setPendingUserId(Home_VcaS_Screen screen, String value) {
        screen.pendingUserId = value;
    }

    public static String getPendingUserId(Home_VcaS_Screen screen) {
        return screen.pendingUserId;
    }

    public static void setCurrentChannel(Home_VcaS_Screen screen, String value) {
        screen.currentChannel = value;
    }

    public static String getCurrentChannel(Home_VcaS_Screen screen) {
        return screen.currentChannel;
    }

    public static View getNoUserLayout(Home_VcaS_Screen screen) {
        return screen.noUserLayout;
    }

    public static View getNoUserText(Home_VcaS_Screen screen) {
        return screen.noUserText;
    }

    public static View getSearchLayout(Home_VcaS_Screen screen) {
        return screen.searchLayout;
    }

    // ---- gender filter ---------------------------------------------------------------------

    private void initFilterDialog() {
        // Built once here and shown later, with the "all" option starting selected. Each option
        // gets its own listener class with its gender key and all three images.
        di_VcaS_alog = new Dialog(this);
        di_VcaS_alog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        di_VcaS_alog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        di_VcaS_alog.setContentView(R.layout.dialog_home_filter);
        ImageView allImage = di_VcaS_alog.findViewById(R.id.img_filter_all);
        ImageView maleImage = di_VcaS_alog.findViewById(R.id.img_filter_male);
        ImageView femaleImage = di_VcaS_alog.findViewById(R.id.img_filter_female);
        allPriceText = di_VcaS_alog.findViewById(R.id.txt_filter_all_price);
        malePriceText = di_VcaS_alog.findViewById(R.id.txt_filter_male_price);
        femalePriceText = di_VcaS_alog.findViewById(R.id.txt_filter_female_price);
        allImage.setSelected(true);
        allImage.setOnClickListener(new SelectionClickListener(this, Home_VcaS_GetData.decodeString((Object) ""), allImage, maleImage, femaleImage));
        maleImage.setOnClickListener(new SetSelectedClickListener(this, Home_VcaS_GetData.decodeString((Object) ""), allImage, maleImage, femaleImage));
        femaleImage.setOnClickListener(new GenderSelectListener(this, Home_VcaS_GetData.decodeString((Object) ""), allImage, maleImage, femaleImage));
        di_VcaS_alog.findViewById(R.id.btn_filter_shop).setOnClickListener(new CoinShopClickListener(this));
        di_VcaS_alog.findViewById(R.id.img_filter_close).setOnClickListener(new DialogDismissClick(this));
    }

    // ---- coins and purchase ----------------------------------------------------------------

    public void showLowBalanceDialog(Activity activity) {
        // Uses a fixed message, whereas showPurchaseAlert passes a caller's message instead.
        showPurchaseDialog(activity, Home_VcaS_GetData.decodeString((Object) ""));
    }

    public static void showPurchaseAlert(Home_VcaS_Screen screen, String message) {
        screen.showPurchaseDialog(screen, message);
    }

    private void showPurchaseDialog(Activity activity, String message) {
        try {
            // Nothing is shown for an activity that is finishing.
            if (!activity.isFinishing()) {
                if (pur_VcaS_chase_dialog != null && pur_VcaS_chase_dialog.isShowing()) {
                    pur_VcaS_chase_dialog.dismiss();
                }
                pur_VcaS_chase_dialog = new Dialog(activity);
                pur_VcaS_chase_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pur_VcaS_chase_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pur_VcaS_chase_dialog.setContentView(R.layout.dialog_home_purchase);
                pur_VcaS_chase_dialog.setCancelable(false);
                ((TextView) pur_VcaS_chase_dialog.findViewById(R.id.txt_purchase_message)).setText(message);
                // priceText and totalText point at the new dialog's labels before bindPriceService
                // runs, so the price binding fills in the dialog now on screen.
                priceText = pur_VcaS_chase_dialog.findViewById(R.id.txt_purchase_price);
                totalText = pur_VcaS_chase_dialog.findViewById(R.id.txt_purchase_total);
                pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_buy).setOnClickListener(new BillingPurchaseClickListener(this));
                pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_coins).setOnClickListener(new CoinPurchaseClickListener(this));
                pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_cancel).setOnClickListener(new HomeDialogDismissListener(this));
                pur_VcaS_chase_dialog.show();
                bindPriceService();
            }
        } catch (Exception e) {
            // Any failure while building the dialog is printed and nothing else is done.
            e.printStackTrace();
        }
    }

    // Binds the billing service to show the product's price and total (BillingDetailsTask).
    private void bindPriceService() {
        // Unbinding the previous connection first keeps at most one price binding alive. The
        // product id is read at bind time, so the latest stored id is priced.
        if (priceServiceConnection != null) {
            unbindService(priceServiceConnection);
        }
        priceServiceConnection = new BillingServiceConnection4(this, Preference.getProductId());
        Intent serviceIntent = new Intent(Home_VcaS_GetData.decodeString((Object) ""));
        serviceIntent.setPackage(Home_VcaS_GetData.decodeString((Object) ""));
        bindService(serviceIntent, priceServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void bindBillingService() {
        // Bound once from onCreate, with the connection kept in a field for onDestroy.
        serviceConnection = new BillingServiceConnection(this);
        Intent serviceIntent = new Intent(Home_VcaS_GetData.decodeString((Object) ""));
        serviceIntent.setPackage(Home_VcaS_GetData.decodeString((Object) ""));
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    // Currency symbol for an ISO 4217 code, as written in a locale that uses that currency.
    public static String getCurrencySymbol(String currencyCode) {
        // The table is filled on first use by trying every available locale. Locales for which
        // Currency.getInstance fails, such as those without a country, are skipped.
        if (currencyLocaleMap == null) {
            currencyLocaleMap = new TreeMap<>(new CurrencyCodeComparator());
            for (Locale locale : Locale.getAvailableLocales()) {
                try {
                    currencyLocaleMap.put(Currency.getInstance(locale), locale);
                } catch (Exception ignored) {
                }
            }
        }
        // An unknown code makes Currency.getInstance throw IllegalArgumentException, which reaches
        // the caller. For "EUR", the symbol comes from a locale that uses the euro, such as "€".
        // With no matching locale, the default-locale symbol is returned.
        Currency currency = Currency.getInstance(currencyCode);
        Locale locale = currencyLocaleMap.get(currency);
        return locale != null ? currency.getSymbol(locale) : currency.getSymbol();
    }

    // ---- reward popup ----------------------------------------------------------------------

    public void showRewardDialog(Activity activity) {
        // An open reward dialog is dismissed first so only one is on screen. Its close button
        // dismisses whichever dialog the field holds when tapped.
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        rewardDialog = new Dialog(activity);
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardDialog.setContentView(R.layout.dialog_home_reward);
        rewardDialog.findViewById(R.id.btn_reward_claim).setOnClickListener(new RewardClaimClickListener(this));
        rewardDialog.findViewById(R.id.img_reward_close).setOnClickListener(v -> rewardDialog.dismiss());
        rewardDialog.show();
    }

    public void showRewardClaimDialog() {
        // A new dialog on each call, not kept in a field. Its OK button closes it; otherwise
        // DismissDialogTask does so after 3000 ms, unless onDestroy has cleared the handler first.
        Dialog claimDialog = new Dialog(this);
        claimDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        claimDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        claimDialog.setContentView(R.layout.dialog_home_reward_claimed);
        claimDialog.findViewById(R.id.btn_reward_ok).setOnClickListener(v -> claimDialog.dismiss());
        claimDialog.show();
        handler.postDelayed(new DismissDialogTask(this, claimDialog), 3000);
    }
}
