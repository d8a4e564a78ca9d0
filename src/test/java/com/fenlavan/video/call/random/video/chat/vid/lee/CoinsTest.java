/*
 * Covers coin packs, the store purchase flow, the insufficient-balance screen and the one-time
 * purchase, against the local API server and a fake Play Store billing service. setUp resets the
 * fake's state and binds it in place of the store's billing component, so every screen's
 * bindService reaches it. Packs and prices reach the screens only through what log-in and Home
 * store, so the order of login, home and start calls in each test matters.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;
import playstore.PlayStoreBillingService;

/** Coin packs, buying coins, the insufficient-balance screen, the one-time purchase. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    private ApiServer server;
    private ApiServer.User user;

    @Before
    public void setUp() {
        server = TestSupport.server();
        user = server.addUser(TestSupport.DEVICE_ID, "Ann");
        // The fake keeps purchases and results in static state; resetting stops one test's
        // purchase from leaking into the next.
        PlayStoreBillingService.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new PlayStoreBillingService(app));
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        // Drains the main looper so replies to requests made in onCreate are handled before the
        // test reads the screen.
        TestSupport.idle();
        return activity;
    }

    /** Home as LoginCallback starts it: opening it stores the coins, the two packs and the call prices. */
    private static void home() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Home_VcaS_Screen.class, new Intent(app, Home_VcaS_Screen.class).putExtra("", "false")).setup();
        TestSupport.idle();
    }

    /** The coins screen of a logged-in user, once its onCreate has loaded the packs (the device is online
     *  since the launch). Its client's address (Token) is never stored: it is the client log-in built. */
    private Coin_VcaS_Activity coinsScreen() {
        TestSupport.login();
        return start(Coin_VcaS_Activity.class);
    }

    @Test
    public void coinPacks_fromServer_detailsAskedOfTheStore() {
        Coin_VcaS_Activity coins = coinsScreen();

        // The first getBuyCoin request must carry the logged-in user's id.
        assertEquals(user.uId, server.requests("getBuyCoin").get(0).fields.get("u_id"));
        assertEquals(server.coinPacks().size(), coins.coinModels.size());
        // The packs are kept in the server's order.
        assertEquals(server.coinPacks().get(1).sku, coins.coinModels.get(1).getSku());
        assertNotNull(coins.billingService);
        // the SKU details are read under hidden keys: the first one throws, so no price and no grid
        assertTrue(coins.conversionItems.isEmpty());
        assertNull(coins.recyclerView.getAdapter());
    }

    @Test
    public void buyPack_unpaidCreditsNothing_paidStopsAtHiddenPurchaseKeys() {
        Coin_VcaS_Activity coins = coinsScreen();
        String playSku = coins.coinModels.get(0).getName();   // the SKU the screen buys

        // No view is needed: only the position picks the pack.
        coins.onItemClick(null, 0);   // the row's tap
        // 1003 is the code the purchase intent is sent with; it is passed back unchanged to
        // onActivityResult below.
        assertEquals(1003, shadowOf(coins).getLastIntentSenderRequest().requestCode);
        assertEquals(coins.coinModels.get(0).getSku(), Utils_VcaS_.coinPurchase);
        coins.onActivityResult(1003, PlayStoreBillingService.getLastBuyResultCode(), PlayStoreBillingService.getLastBuyResultData());
        TestSupport.idle();
        // With no test purchase set, the fake store answers cancelled, so nothing is credited.
        assertEquals(Activity.RESULT_CANCELED, PlayStoreBillingService.getLastBuyResultCode());

        // From now on the fake store completes a purchase of this SKU.
        PlayStoreBillingService.setTestPurchase(playSku);
        coins.onItemClick(null, 0);
        assertEquals(Activity.RESULT_OK, PlayStoreBillingService.getLastBuyResultCode());
        coins.onActivityResult(1003, Activity.RESULT_OK, PlayStoreBillingService.getLastBuyResultData());
        TestSupport.idle();
        // PurchaseResultRunnable reads the purchase under hidden keys: nothing consumed, sent or credited
        assertTrue(PlayStoreBillingService.isOwned(playSku));
        assertTrue(server.requests("purchaseCoin").isEmpty());
        assertEquals(0, Preference.getCoins());
        assertFalse(coins.isFinishing());
    }

    @Test
    public void coinsAreTheServersAnswer_thenTheScreensClose() {
        Coin_VcaS_Activity coins = coinsScreen();   // purchases go to the config's purchase URL
        // The server adds 550 to the 40 it holds. The 590 checked below shows the stored balance
        // is the server's reply, not a local sum.
        user.coins = 40;   // the balance is the server's: 40 + 550
        coins.sendPurchaseToServer("coins_550", "tok-1");
        TestSupport.idle();
        assertEquals(user.uId, server.requests("purchaseCoin").get(0).fields.get("u_id"));
        assertEquals(590, Preference.getCoins());
        assertTrue(coins.isFinishing());   // back, after the ad

        Insufficient_Balance_screeen screen = start(Insufficient_Balance_screeen.class);   // config purchase_alt
        // The token tok-1 was already used above, so the server adds nothing and the balance stays
        // 590.
        screen.submitPurchase("coins_100", "tok-1");   // a used token: the server adds nothing
        TestSupport.idle();
        assertEquals(590, Preference.getCoins());
        assertEquals("false", Preference.getLoginFlag());   // the purchase flag: set on any answer
        assertTrue(screen.isFinishing());
    }

    @Test
    public void insufficientBalance_packsVideoBuyButtonsAndClose() {
        TestSupport.login();
        home();   // stores the server's first two packs
        // Home stores only the first two packs, which these two are.
        ApiServer.CoinPack first = server.coinPacks().get(0), second = server.coinPacks().get(1);
        String video = server.config.get("r_video");
        PlayStoreBillingService.setTestPurchase(first.sku);
        Insufficient_Balance_screeen screen = start(Insufficient_Balance_screeen.class);

        assertEquals(String.valueOf(first.coins), screen.basicCoin.getText().toString());
        assertEquals(first.price, screen.basicRs.getText().toString());
        assertEquals(String.valueOf(second.coins), screen.advanceCoin.getText().toString());
        assertEquals(second.price, screen.advanceRs.getText().toString());
        assertEquals(View.VISIBLE, screen.videoView.getVisibility());
        assertEquals(video, shadowOf(screen.videoView).getVideoURIString());
        MediaPlayer player = new MediaPlayer();
        // Calling the screen's prepared listener with a fresh player shows that the screen turns
        // looping on.
        shadowOf(screen.videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertNotNull(screen.billingService);

        // each pack is asked of the store (by the pack's id, which Home stores as its product id) with a
        // hidden item type, which the store refuses: the screen's toast
        assertEquals(first.id, Preference.getFirstProductId());
        screen.btnSku1.performClick();
        assertEquals(String.valueOf(first.coins), Utils_VcaS_.coinPurchase);
        // One toast for each refused pack: 1, then 2 after the second button.
        assertEquals(1, ShadowToast.shownToastCount());
        screen.btnSku2.performClick();
        assertEquals(String.valueOf(second.coins), Utils_VcaS_.coinPurchase);
        assertEquals(2, ShadowToast.shownToastCount());
        // The store refusing means no purchase intent was ever sent.
        assertNull(shadowOf(screen).getLastIntentSenderRequest());
        assertFalse(PlayStoreBillingService.isOwned(first.sku));

        screen.closeLayout.performClick();
        TestSupport.idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void oneTimePurchase_continueOnThePaidChoiceAsksTheStoreWithAHiddenType() {
        // The SKU the choice screen buys is taken from the config the launch stores.
        server.setConfig("one_time_sku", "one_time");
        TestSupport.launch();
        PlayStoreBillingService.setTestPurchase("one_time");
        SelectGenderActivity gender = start(SelectGenderActivity.class);
        assertNotNull(gender.billingService);
        assertTrue(gender.coinList.isEmpty());   // details read under hidden keys

        // Picking the female option makes continue go to the purchase path, since no plan is
        // stored.
        SelectGenderActivity.getFemaleLayout(gender).performClick();   // no active plan is ever stored: buy
        gender.findViewById(R.id.img_continue).performClick();
        TestSupport.idle();
        // Nothing is sent to the store, so no purchase and no purchased flag.
        assertNull(shadowOf(gender).getLastIntentSenderRequest());
        assertFalse(PlayStoreBillingService.isOwned("one_time"));
        assertFalse(Preference.isPurchased());
    }
}
