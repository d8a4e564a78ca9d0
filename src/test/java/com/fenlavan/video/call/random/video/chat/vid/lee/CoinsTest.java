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
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectGenderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;
import playstore.PlayStoreBillingService;

/** Coin packs, buying coins, the insufficient-balance screen, the one-time purchase, the splash restore. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    private ApiServer server;
    private PlayStoreBillingService store;
    private ApiServer.User user;

    @Before
    public void setUp() {
        server = TestSupport.server();
        user = server.addUser("dev-1", "Ann");
        PlayStoreBillingService.reset();
        Application app = RuntimeEnvironment.getApplication();
        store = new PlayStoreBillingService(app);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), store);
    }

    private static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        TestSupport.idle();
        return activity;
    }

    /** The coins screen as it stands once the packs are in (onCreate is offline: hidden connectivity name). */
    private Coin_VcaS_Activity coinsScreen() {
        TestSupport.put("Token", server.url("/"));
        TestSupport.put("UserId", server.url("/getBuyCoin"));   // getBuyCoin's @Url
        TestSupport.put("DeviceId", user.uId);                   // its u_id
        Coin_VcaS_Activity coins = start(Coin_VcaS_Activity.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(server.requests("getBuyCoin").isEmpty());
        coins.loadCoins();   // what onCreate runs when online
        TestSupport.idle();
        return coins;
    }

    @Test
    public void coinPacks_fromServer_detailsAskedOfTheStore() {
        Coin_VcaS_Activity coins = coinsScreen();

        assertEquals(user.uId, server.requests("getBuyCoin").get(0).fields.get("u_id"));
        assertEquals(server.coinPacks().size(), coins.coinModels.size());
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

        coins.onItemClick(null, 0);   // the row's tap
        assertEquals(1003, shadowOf(coins).getLastIntentSenderRequest().requestCode);
        assertEquals(coins.coinModels.get(0).getSku(), Utils_VcaS_.coinPurchase);
        coins.onActivityResult(1003, PlayStoreBillingService.getLastBuyResultCode(), PlayStoreBillingService.getLastBuyResultData());
        TestSupport.idle();
        assertEquals(Activity.RESULT_CANCELED, PlayStoreBillingService.getLastBuyResultCode());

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
        Coin_VcaS_Activity coins = coinsScreen();
        TestSupport.put("SessionKey", server.url("/purchaseCoin"));   // purchaseCoin's @Url here
        user.coins = 40;   // the balance is the server's: 40 + 550
        coins.sendPurchaseToServer("coins_550", "tok-1");
        TestSupport.idle();
        assertEquals(user.uId, server.requests("purchaseCoin").get(0).fields.get("u_id"));
        assertEquals(590, Preference.getCoins());
        assertTrue(coins.isFinishing());   // back, after the ad

        Insufficient_Balance_screeen screen = start(Insufficient_Balance_screeen.class);
        TestSupport.put("ApiKey", server.url("/"));
        TestSupport.put("UserId", server.url("/purchaseCoin"));   // this screen's @Url
        TestSupport.put("AccessToken", user.uId);
        screen.submitPurchase("coins_100", "tok-1");   // a used token: the server adds nothing
        TestSupport.idle();
        assertEquals(590, Preference.getCoins());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void insufficientBalance_packsVideoBuyButtonsAndClose() {
        TestSupport.put("FirstCoin", "100");
        TestSupport.put("FirstPrice", "0.99");
        TestSupport.put("FirstProductId", "coins_100");
        TestSupport.put("SecondCoin", "550");
        TestSupport.put("SecondPrice", "4.99");
        String video = server.url("/media/demo_video.mp4");
        TestSupport.put("VideoUrl", video);
        PlayStoreBillingService.setTestPurchase("coins_100");
        Insufficient_Balance_screeen screen = start(Insufficient_Balance_screeen.class);

        assertEquals("100", screen.basicCoin.getText().toString());
        assertEquals("0.99", screen.basicRs.getText().toString());
        assertEquals("550", screen.advanceCoin.getText().toString());
        assertEquals("4.99", screen.advanceRs.getText().toString());
        assertEquals(View.VISIBLE, screen.videoView.getVisibility());
        assertEquals(video, shadowOf(screen.videoView).getVideoURIString());
        MediaPlayer player = new MediaPlayer();
        shadowOf(screen.videoView).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertNotNull(screen.billingService);

        // first pack: asked of the store with a hidden item type, which it refuses: the screen's toast
        screen.btnSku1.performClick();
        assertEquals("100", Utils_VcaS_.coinPurchase);
        assertNull(shadowOf(screen).getLastIntentSenderRequest());
        assertEquals(1, ShadowToast.shownToastCount());
        // second pack not stored: its toast
        screen.btnSku2.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(PlayStoreBillingService.isOwned("coins_100"));

        screen.closeLayout.performClick();
        TestSupport.idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void oneTimePurchase_continueOnThePaidChoiceAsksTheStoreWithAHiddenType() {
        TestSupport.put("ProductId", "one_time");
        PlayStoreBillingService.setTestPurchase("one_time");
        SelectGenderActivity gender = start(SelectGenderActivity.class);
        assertNotNull(gender.billingService);
        assertTrue(gender.coinList.isEmpty());   // details read under hidden keys

        SelectGenderActivity.getFemaleLayout(gender).performClick();
        gender.findViewById(R.id.img_continue).performClick();
        TestSupport.idle();
        assertNull(shadowOf(gender).getLastIntentSenderRequest());
        assertFalse(PlayStoreBillingService.isOwned("one_time"));
        assertFalse(Preference.isPurchased());
    }

    @Test
    public void splashRestore_afterTheConfig_resetsThePurchaseKeyOnlyWhenItIsNotOwned() throws Exception {
        Splash_VcaS_Screen splash = start(Splash_VcaS_Screen.class);
        PlayStoreBillingService.setTestPurchase("coins_100");
        store.getBuyIntent(3, splash.getPackageName(), "coins_100", "inapp", "");
        TestSupport.put("LoginFlag", "false");

        TestSupport.put("PurchaseKey", "coins_100");
        splash.fetchSplash(1000, false);   // the config download onCreate starts when online; then the restore
        TestSupport.idle();
        assertEquals(1, server.requests("getAllData").size());
        assertEquals("coins_100", Preference.getPurchaseKey());

        TestSupport.put("PurchaseKey", "one_time");
        splash.fetchSplash(1000, false);
        TestSupport.idle();
        assertEquals("", Preference.getPurchaseKey());
        assertTrue(PlayStoreBillingService.isOwned("coins_100"));   // nothing consumes it
    }
}
