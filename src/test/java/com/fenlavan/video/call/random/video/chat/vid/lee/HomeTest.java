package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.FAQ_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.callbacks.BillingDetailsTask;
import app.callbacks.BillingServiceConnection4;
import app.callbacks.PriceUpdateRunnable;
import app.callbacks.UiThreadListener;
import backend.ApiServer;
import playstore.PlayStoreBillingService;
import signalling.SignallingServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ApiServer server;
    private ApiServer.User user;
    private ActivityController<Home_VcaS_Screen> controller;
    private Home_VcaS_Screen home;
    private SignallingServer signalling;

    /** Home as SplashRouteRunnable starts it, for a logged-in user with these coins; billing bound. */
    private void start(int coins) {
        Utils_VcaS_.strShow_VcaS_PopupDialog = "show";
        Utils_VcaS_.strShowPopupDialogGPS = "show";
        Home_VcaS_Screen.channelId = "";
        server = TestSupport.server();
        user = server.addUser("device-1", "Ann");
        user.coins = coins;
        TestSupport.put("UserId", user.uId);
        Application app = RuntimeEnvironment.getApplication();
        PlayStoreBillingService.reset();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new PlayStoreBillingService(app));
        controller = Robolectric.buildActivity(Home_VcaS_Screen.class,
                new Intent(app, Home_VcaS_Screen.class).putExtra("", "false")).setup();
        home = controller.get();
        TestSupport.idle();
    }

    @After
    public void tearDown() throws InterruptedException {
        if (signalling != null) signalling.stop(1000);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        TestSupport.idle();
    }

    private Class<?> nextStarted() {
        Intent i = shadowOf(home).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : classOf(i);
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        home.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        home.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        home.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    // Job 1: getHome (location from GPST_VcaS_racker) -> prices, coins and packs stored and shown,
    // the popup once per process; a resume runs it again.
    @Test
    public void homeDataIsStoredShownAndRefreshed() {
        TestSupport.put("UserType", "paid");
        start(150);
        ApiServer.Recorded req = server.requests("getHome").get(0);
        assertEquals(user.uId, req.fields.get("u_id"));
        assertEquals("0.0", req.fields.get("lat"));
        assertEquals("150", home.coinText.getText().toString());
        assertEquals(150, Preference.getCoins());
        assertEquals("60", Preference.getAllCall());
        assertEquals("40", Preference.getRandomCall());
        assertEquals("80", Preference.getPremiumCall());
        assertEquals("100", Preference.getFirstCoin());
        assertEquals(server.coinPacks().get(1).id, Preference.getSecondProductId());
        assertEquals("4.99", Preference.getSecondPrice());
        assertEquals("80", ((TextView) home.di_VcaS_alog.findViewById(R.id.txt_filter_female_price)).getText().toString());
        assertTrue(home.rewardDialog.isShowing());
        home.rewardDialog.dismiss();

        user.coins = 200;
        controller.pause().resume();
        TestSupport.idle();
        assertEquals(2, server.requests("getHome").size());
        assertEquals("200", home.coinText.getText().toString());
        assertFalse(home.rewardDialog.isShowing());
    }

    // Job 2: the two drawers from their buttons and by swipe; the bottom-bar icons follow.
    @Test
    public void drawersOpenFromButtonsAndSwipes() {
        start(0);
        click(R.id.img_home_profile);
        assertTrue(home.drawerLayout.isDrawerOpen(3));
        assertEquals(R.drawable.ic_home_profile__gyic_selected, shadowOf(home.profileIcon.getDrawable()).getCreatedFromResId());
        click(R.id.img_nav_close);
        assertFalse(home.drawerLayout.isDrawerOpen(3));
        assertEquals(R.drawable.ic_start_match_un_gyic_focus, shadowOf(home.startMatchIcon.getDrawable()).getCreatedFromResId());

        click(R.id.img_home_chat);                       // after the ad (none loads)
        assertTrue(home.drawerLayout.isDrawerOpen(5));
        assertEquals(R.drawable.ic_home_gyic__chats, shadowOf(home.chatIcon.getDrawable()).getCreatedFromResId());
        home.drawerLayout.closeDrawer(5);

        swipe(100, 500);
        assertTrue(home.drawerLayout.isDrawerOpen(3));
        click(R.id.txt_nav_start_match);                 // the tab: closes the drawer, clicks start
        assertFalse(home.drawerLayout.isDrawerOpen(3));
        swipe(500, 100);
        assertTrue(home.drawerLayout.isDrawerOpen(5));
    }

    // Job 3: the filter's choices, stored where getSelectedGender reads them, with their coin checks.
    @Test
    public void genderFilterStoresChoiceOrPromptsForCoins() {
        start(50);                                       // male costs 40, female 80
        click(R.id.img_home_filter);
        assertTrue(home.di_VcaS_alog.isShowing());
        TestSupport.put("SelectedGender", "before");
        View male = home.di_VcaS_alog.findViewById(R.id.img_filter_male);
        male.performClick();
        assertEquals("", Preference.getSelectedGender());
        assertTrue(male.isSelected());
        assertFalse(home.di_VcaS_alog.isShowing());

        click(R.id.img_home_filter);
        TestSupport.put("SelectedGender", "before");
        View female = home.di_VcaS_alog.findViewById(R.id.img_filter_female);
        female.performClick();
        assertEquals("before", Preference.getSelectedGender());
        assertFalse(female.isSelected());
        assertTrue(home.pur_VcaS_chase_dialog.isShowing());
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_cancel).performClick();
        assertFalse(home.pur_VcaS_chase_dialog.isShowing());
        assertTrue(home.di_VcaS_alog.isShowing());

        female.performClick();
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_coins).performClick();
        assertEquals(Coin_VcaS_Activity.class, nextStarted());
        assertFalse(home.di_VcaS_alog.isShowing());
        assertFalse(home.pur_VcaS_chase_dialog.isShowing());

        click(R.id.img_home_filter);
        home.di_VcaS_alog.findViewById(R.id.img_filter_all).performClick();   // no coin check
        assertEquals("", Preference.getSelectedGender());
        assertFalse(home.di_VcaS_alog.isShowing());
    }

    // Job 4: a host found -> searching dialog -> (the socket's answer) -> the WebRTC call.
    @Test
    public void randomCallWithHostReachesTheCall() throws Exception {
        signalling = new SignallingServer(0);
        signalling.startAndWait();
        start(100);
        TestSupport.put("Host", signalling.url());
        ApiServer.User host = server.addHost("Eve", "female");
        click(R.id.btn_home_start_match);                // no network here: stops at the alert
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(server.requests("requestVideoCallFull").isEmpty());

        home.startRandomCall(home);                      // what the start button runs when online
        assertTrue(home.intro_dialog.isShowing());
        TestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(user.uId, server.requests("requestVideoCallFull").get(0).fields.get("u_id"));
        assertEquals(host.uId, Home_VcaS_Screen.getPendingUserId(home));
        assertTrue(home.intro_dialog.isShowing());       // waits for the socket, which is null here

        new UiThreadListener(home).call(new JSONObject().put("", host.uId));
        assertEquals("", Home_VcaS_Screen.getPendingUserId(home));
        assertFalse(home.intro_dialog.isShowing());
        for (int i = 0; i < 100 && shadowOf(home).peekNextStartedActivity() == null; i++) TestSupport.idle();
        assertEquals(ChatSingleActivity.class, nextStarted());
    }

    @Test
    public void randomCallWithoutHostShowsNoUserAndCallModeCallsDirectly() {
        start(100);
        home.startRandomCall(home);
        TestSupport.idle();
        assertEquals(View.VISIBLE, Home_VcaS_Screen.getNoUserLayout(home).getVisibility());
        assertEquals(View.GONE, Home_VcaS_Screen.getSearchLayout(home).getVisibility());
        assertTrue(home.intro_dialog.isShowing());

        TestSupport.put("CallMode", "direct");
        server.addHost("Eve", "female");
        home.startRandomCall(home);
        TestSupport.idle();
        assertFalse(home.intro_dialog.isShowing());
        assertFalse(Home_VcaS_Screen.channelId.isEmpty());
    }

    // Job 5: coin badge -> coins screen; the purchase dialog's buy -> billing answers unpaid -> nothing credited.
    @Test
    public void buyFromHomeIsCancelledAndCreditsNothing() {
        TestSupport.put("ProductId", "coins_100");
        start(30);
        click(R.id.ll_home_coin);
        assertEquals(Coin_VcaS_Activity.class, nextStarted());

        click(R.id.txt_nav_premium);
        assertTrue(home.pur_VcaS_chase_dialog.isShowing());
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_buy).performClick();
        assertFalse(home.pur_VcaS_chase_dialog.isShowing());
        Intent sent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("coins_100", sent.getStringExtra("sku"));
        assertEquals(Activity.RESULT_CANCELED, PlayStoreBillingService.getLastBuyResultCode());
        home.onActivityResult(1003, PlayStoreBillingService.getLastBuyResultCode(), PlayStoreBillingService.getLastBuyResultData());
        TestSupport.idle();
        assertTrue(server.requests("purchaseCoin").isEmpty());
        assertEquals(30, Preference.getCoins());
    }

    @Test
    public void priceShowsTaxAndCurrencySymbol() {
        TestSupport.put("TaxPercent", "18");
        start(0);
        Home_VcaS_Screen.showPurchaseAlert(home, "");
        TestSupport.idle();
        String symbol = Home_VcaS_Screen.getCurrencySymbol("INR");
        assertEquals("\u20B9", symbol);
        new PriceUpdateRunnable(new BillingDetailsTask(new BillingServiceConnection4(home, "coins_100")), "99.00", symbol).run();
        assertEquals("\u20B999", home.priceText.getText().toString());
        assertEquals("\u20B9117", home.totalText.getText().toString());   // 99 + 18% (17) + 1
    }

    // Job 6: navigation after an ad, logout, the hidden-action intents and the reward dialog.
    @Test
    public void navigationLogoutLinksAndReward() {
        TestSupport.put("UserType", "paid");
        start(0);
        TestSupport.put("PopupState", "offered");
        home.rewardDialog.findViewById(R.id.btn_reward_claim).performClick();
        assertFalse(home.rewardDialog.isShowing());
        assertEquals("", Preference.getPopupState());    // the claim is stored where the popup check reads
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        click(R.id.img_home_spin);
        Intent spin = shadowOf(home).getNextStartedActivity();
        assertEquals(SpinActivity3.class, classOf(spin));
        assertEquals("false", spin.getStringExtra(""));
        click(R.id.txt_chat_support);
        assertEquals(FAQ_VcaS_Activity.class, nextStarted());
        click(R.id.txt_chat_videos);
        assertEquals(Coin_VcaS_Activity.class, nextStarted());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // as a device: "" resolves nothing
        click(R.id.txt_nav_privacy);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertThrows(ActivityNotFoundException.class, () -> home.findViewById(R.id.txt_nav_feedback).performClick());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        click(R.id.txt_nav_logout);
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("", Preference.getUserId());
        assertEquals(Login_VcaS_Screen.class, nextStarted());
        assertTrue(home.isFinishing());
    }
}
