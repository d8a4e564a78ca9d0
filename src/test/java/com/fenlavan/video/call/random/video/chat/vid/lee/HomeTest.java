/*
 * Robolectric tests for the home screen. Each test first calls start(int), which logs this device
 * in, binds a fresh billing service and builds Home with the given coin count; it then clicks
 * buttons, swipes the drawers, answers dialogs or feeds billing and socket results in directly.
 * The checks cover what getHome stored in Preference, what Home shows, which requests reached the
 * test server and which intents were started. setUp only registers the user, so start must run
 * before anything touches home or controller. Only the WebRTC test creates a signalling server,
 * which tearDown stops.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.Gravity;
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
import org.junit.Before;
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
    /**
     * The server-side record for this device; start writes its coins before the log-in, and later
     * changes show up on the next getHome.
     */
    private ApiServer.User user;
    private ActivityController<Home_VcaS_Screen> controller;
    private Home_VcaS_Screen home;
    /**
     * Stays null except in the test that runs a call; tearDown checks for that.
     */
    private SignallingServer signalling;

    @Before
    public void setUp() {
        server = TestSupport.server();
        user = server.addUser(TestSupport.DEVICE_ID, "Ann");
    }

    /** This device logs in (launcher online, Login's device button), then Home starts as LoginCallback
     *  starts it, for a user with these coins; billing bound. */
    private void start(int coins) {
        // These statics are set before Home is built, because they otherwise keep whatever an
        // earlier test left in them.
        Utils_VcaS_.strShow_VcaS_PopupDialog = "show";
        Utils_VcaS_.strShowPopupDialogGPS = "show";
        Home_VcaS_Screen.channelId = "";
        user.coins = coins;
        TestSupport.login();
        Application app = RuntimeEnvironment.getApplication();
        // Advances virtual time by 5 s for the launcher's delayed redirect, then drops the screens
        // it started, so nextStarted only sees launches made by Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the launcher's own redirect
        shadowOf(app).clearNextStartedActivities();                        // screens before Home: not ours
        PlayStoreBillingService.reset();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new PlayStoreBillingService(app));
        // The extra is passed as LoginCallback passes it when it opens Home.
        controller = Robolectric.buildActivity(Home_VcaS_Screen.class,
                new Intent(app, Home_VcaS_Screen.class).putExtra("", "false")).setup();
        home = controller.get();
        TestSupport.idle();
    }

    @After
    public void tearDown() throws InterruptedException {
        // Waits up to 1000 ms for the signalling server to shut down.
        if (signalling != null) signalling.stop(1000);
    }

    /**
     * The idle after the click runs the work the click posted, such as an ad callback that goes on
     * when no ad loads.
     */
    private void click(int id) {
        home.findViewById(id).performClick();
        TestSupport.idle();
    }

    /**
     * Consumes one started intent; it returns null both when nothing started and for an implicit
     * intent with no component, such as a link.
     */
    private Class<?> nextStarted() {
        Intent i = shadowOf(home).getNextStartedActivity();
        return i == null || i.getComponent() == null ? null : classOf(i);
    }

    /**
     * Turns the component's class name into a Class so tests can compare it with class literals;
     * an unknown name fails the test.
     */
    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends down, move and up at y 300 within 20 ms to the root view; 100 to 500 is a rightward
     * swipe that opens the left drawer, and 500 to 100 opens the right one.
     */
    private void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        home.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        home.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        home.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    // getHome (location from GPST_VcaS_racker) -> prices, coins and packs stored and shown;
    // a resume runs it again.
    @Test
    public void homeDataIsStoredShownAndRefreshed() {
        start(150);
        ApiServer.Recorded req = server.requests("getHome").get(0);
        assertEquals(user.uId, req.fields.get("u_id"));
        // The log-in finds no location, so the request carries 0.0.
        assertEquals("0.0", req.fields.get("lat"));
        assertEquals("150", home.coinText.getText().toString());
        assertEquals(150, Preference.getCoins());
        assertEquals("60", Preference.getAllCall());
        assertEquals("40", Preference.getRandomCall());
        assertEquals("80", Preference.getPremiumCall());
        assertEquals("100", Preference.getFirstCoin());
        // getHome stores the second coin pack's id and price, 4.99.
        assertEquals(server.coinPacks().get(1).id, Preference.getSecondProductId());
        assertEquals("4.99", Preference.getSecondPrice());
        // The female price getHome stored (80) also appears in the filter dialog.
        assertEquals("80", ((TextView) home.di_VcaS_alog.findViewById(R.id.txt_filter_female_price)).getText().toString());
        // the reward popup needs a LoginType other than the hidden value, and only Register writes it (hidden): never shown
        assertNull(home.rewardDialog);

        // Changing the coins on the server and then pausing and resuming makes Home call getHome a
        // second time and show the new count.
        user.coins = 200;
        controller.pause().resume();
        TestSupport.idle();
        assertEquals(2, server.requests("getHome").size());
        assertEquals("200", home.coinText.getText().toString());
        assertEquals(200, Preference.getCoins());
    }

    // the two drawers from their buttons and by swipe; the bottom-bar icons follow.
    @Test
    public void drawersOpenFromButtonsAndSwipes() {
        start(0);
        click(R.id.img_home_profile);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        // Opening the left drawer marks the profile icon as selected; closing it puts the
        // start-match icon back in focus.
        assertEquals(R.drawable.ic_home_profile__gyic_selected, shadowOf(home.profileIcon.getDrawable()).getCreatedFromResId());
        click(R.id.img_nav_close);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertEquals(R.drawable.ic_start_match_un_gyic_focus, shadowOf(home.startMatchIcon.getDrawable()).getCreatedFromResId());

        click(R.id.img_home_chat);                       // after the ad (none loads)
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        assertEquals(R.drawable.ic_home_gyic__chats, shadowOf(home.chatIcon.getDrawable()).getCreatedFromResId());
        home.drawerLayout.closeDrawer(Gravity.RIGHT);

        swipe(100, 500);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        click(R.id.txt_nav_start_match);                 // the tab: closes the drawer, clicks start
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
        swipe(500, 100);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.RIGHT));
    }

    // the filter's choices with their coin checks (the prices getHome stored).
    @Test
    public void genderFilterSelectsOrPromptsForCoins() {
        start(50);                                       // male costs 40, female 80
        click(R.id.img_home_filter);
        assertTrue(home.di_VcaS_alog.isShowing());
        View male = home.di_VcaS_alog.findViewById(R.id.img_filter_male);
        // Male costs 40 and the user has 50, so it is selected, stored, and the dialog closes.
        male.performClick();
        assertEquals("", Preference.getSelectedGender());   // the choice's value is hidden ("")
        assertTrue(male.isSelected());
        assertFalse(home.di_VcaS_alog.isShowing());

        click(R.id.img_home_filter);
        View female = home.di_VcaS_alog.findViewById(R.id.img_filter_female);
        // Female costs 80, more than 50: it is not selected, male stays selected, and the purchase
        // dialog opens on top of the filter dialog.
        female.performClick();
        assertFalse(female.isSelected());
        assertTrue(male.isSelected());
        assertTrue(home.pur_VcaS_chase_dialog.isShowing());
        // Cancel closes only the purchase dialog, leaving the filter dialog open for another
        // choice.
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_cancel).performClick();
        assertFalse(home.pur_VcaS_chase_dialog.isShowing());
        assertTrue(home.di_VcaS_alog.isShowing());

        female.performClick();
        // Buying coins closes both dialogs and opens the coin screen.
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_coins).performClick();
        assertEquals(Coin_VcaS_Activity.class, nextStarted());
        assertFalse(home.di_VcaS_alog.isShowing());
        assertFalse(home.pur_VcaS_chase_dialog.isShowing());

        click(R.id.img_home_filter);
        View all = home.di_VcaS_alog.findViewById(R.id.img_filter_all);
        all.performClick();                              // no coin check
        assertTrue(all.isSelected());
        assertFalse(male.isSelected());
        assertFalse(home.di_VcaS_alog.isShowing());
    }

    // a host found -> searching dialog -> (the socket's answer) -> the WebRTC call.
    @Test
    public void randomCallWithHostReachesTheCall() throws Exception {
        // Port 0 lets the system pick a free port; the resulting URL is put in the config before
        // start, so Home reads it when it loads.
        signalling = new SignallingServer(0);
        signalling.startAndWait();
        server.setConfig("app_rtc_url", signalling.url());
        start(100);
        ApiServer.User host = server.addHost("Eve", "female");
        click(R.id.btn_home_start_match);                // online: the hidden connectivity name answered at launch serves Home too
        assertTrue(home.intro_dialog.isShowing());
        // One second of virtual time lets the full call request go out and return the host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(user.uId, server.requests("requestVideoCallFull").get(0).fields.get("u_id"));
        assertEquals(host.uId, Home_VcaS_Screen.getPendingUserId(home));
        assertTrue(home.intro_dialog.isShowing());       // waits for the socket, which is null here

        // Feeds the socket's answer straight to Home with the host's id, which clears the pending
        // id and closes the searching dialog.
        new UiThreadListener(home).call(new JSONObject().put("", host.uId));
        assertEquals("", Home_VcaS_Screen.getPendingUserId(home));
        assertFalse(home.intro_dialog.isShowing());
        // Idles up to 100 rounds, because the call screen is started only after further
        // asynchronous work.
        for (int i = 0; i < 100 && shadowOf(home).peekNextStartedActivity() == null; i++) TestSupport.idle();
        assertEquals(ChatSingleActivity.class, nextStarted());
    }

    // CallMode is written only with a hidden value (""), so the direct-call branch is never taken.
    @Test
    public void randomCallWithoutHostShowsNoUser() {
        start(100);
        click(R.id.btn_home_start_match);
        // With no host the search answers empty: the no-user layout shows, the search layout
        // hides, the dialog stays open, and channelId keeps the value start set.
        assertEquals(View.VISIBLE, Home_VcaS_Screen.getNoUserLayout(home).getVisibility());
        assertEquals(View.GONE, Home_VcaS_Screen.getSearchLayout(home).getVisibility());
        assertTrue(home.intro_dialog.isShowing());
        assertEquals("", Home_VcaS_Screen.channelId);
    }

    @Test
    public void randomCallWithTheServerDownShowsNoUser() {
        start(100);
        // The click runs while the server is unreachable; the failure arrives asynchronously, so
        // the test waits for the no-user layout.
        TestSupport.offline(() -> {
            click(R.id.btn_home_start_match);
            TestSupport.waitFor(() -> Home_VcaS_Screen.getNoUserLayout(home).getVisibility() == View.VISIBLE);
        });
        assertEquals(View.GONE, Home_VcaS_Screen.getSearchLayout(home).getVisibility());
    }

    // coin badge -> coins screen; the purchase dialog's buy -> billing answers unpaid -> nothing credited.
    @Test
    public void buyFromHomeIsCancelledAndCreditsNothing() {
        server.setConfig("one_time_sku", "coins_550");   // the product Buy buys
        start(30);
        click(R.id.ll_home_coin);
        assertEquals(Coin_VcaS_Activity.class, nextStarted());

        // The premium entry opens the purchase dialog, whose buy button launches the billing
        // intent for a result.
        click(R.id.txt_nav_premium);
        assertTrue(home.pur_VcaS_chase_dialog.isShowing());
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_buy).performClick();
        assertFalse(home.pur_VcaS_chase_dialog.isShowing());
        Intent sent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("coins_550", sent.getStringExtra("sku"));
        // The fake service answered the buy as cancelled; that code and data are passed back
        // through onActivityResult with request code 1003, so neither a purchaseCoin request nor a
        // coin change follows.
        assertEquals(Activity.RESULT_CANCELED, PlayStoreBillingService.getLastBuyResultCode());
        home.onActivityResult(1003, PlayStoreBillingService.getLastBuyResultCode(), PlayStoreBillingService.getLastBuyResultData());
        TestSupport.idle();
        assertTrue(server.requests("purchaseCoin").isEmpty());
        assertEquals(30, Preference.getCoins());
    }

    @Test
    public void priceShowsTaxAndCurrencySymbol() {
        // The 18 percent tax set here is what the total line adds to the price.
        server.setConfig("tax_percent", "18");
        start(0);
        Home_VcaS_Screen.showPurchaseAlert(home, "");
        TestSupport.idle();
        String symbol = Home_VcaS_Screen.getCurrencySymbol("INR");
        assertEquals("\u20B9", symbol);
        // Runs the price update directly with a price of 99.00 and the rupee symbol, skipping the
        // billing round trip.
        new PriceUpdateRunnable(new BillingDetailsTask(new BillingServiceConnection4(home, "coins_100")), "99.00", symbol).run();
        // The shown price is the symbol followed by 99, without the decimals.
        assertEquals("\u20B999", home.priceText.getText().toString());
        assertEquals("\u20B9117", home.totalText.getText().toString());   // 99 + 18% (17) + 1
    }

    // navigation after an ad, logout and the hidden-action intents.
    @Test
    public void navigationLogoutAndLinks() {
        start(0);
        // Spin opens once the ad step passes, with the extra set to false.
        click(R.id.img_home_spin);
        Intent spin = shadowOf(home).getNextStartedActivity();
        assertEquals(SpinActivity3.class, classOf(spin));
        assertEquals("false", spin.getStringExtra(""));
        click(R.id.txt_chat_support);
        assertEquals(FAQ_VcaS_Activity.class, nextStarted());
        click(R.id.txt_chat_videos);
        assertEquals(Coin_VcaS_Activity.class, nextStarted());

        click(R.id.txt_nav_privacy);                     // the config's policy page, under a hidden action
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(server.config.get("policy"), privacy.getDataString());
        assertEquals("", privacy.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // as a device: "" resolves nothing
        click(R.id.txt_nav_privacy);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // Feedback's intent also resolves nothing on a device, but unlike privacy the exception
        // reaches the click.
        assertThrows(ActivityNotFoundException.class, () -> home.findViewById(R.id.txt_nav_feedback).performClick());
        // Turns activity checking off again, so the later logout launch is recorded as usual.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Confirming logout clears the stored user id, opens Login and finishes Home.
        click(R.id.txt_nav_logout);
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("", Preference.getUserId());
        assertEquals(Login_VcaS_Screen.class, nextStarted());
        assertTrue(home.isFinishing());
    }
}
