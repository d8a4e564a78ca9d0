/*
 * Walks one device through the app from the launcher: splash, start, type, log-in, registration,
 * then a second log-in with server-side data, Home, coins, a random call, the premium purchase, a
 * timed call, customer care and the video feed. Every screen works only on what the earlier
 * screens stored, so the steps must run in this order. next pulls each started intent off the
 * previous screen and checks its class. online builds a screen and, before its onCreate runs,
 * applies TestSupport.answerHidden for the connectivity service.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Register_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StartActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.TypeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.costomerCare_Chat_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import backend.ApiServer;
import playstore.PlayStoreBillingService;
import signalling.SignallingServer;

/**
 * One run from the launcher with only the splash's native values set: everything each screen reads
 * is what the app stored on the way (config download, registration, log-in, home data).
 * Run: mvn -q test -Dtest=FirstRunTest
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SignallingServer signalling;

    @After
    public void tearDown() throws InterruptedException {
        if (signalling != null) signalling.stop(1000);
    }

    /** The next screen started (intents without a component, such as hidden actions, are passed over). */
    private static Intent next(Activity from, Class<?> expected) {
        // Up to 100 tries; when nothing has been started yet, the looper is drained and the check
        // is repeated.
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) TestSupport.idle();
            else if (intent.getComponent() != null) {
                // The first intent with a component must be the expected screen; a different one
                // fails at once instead of being skipped.
                assertEquals(expected.getName(), intent.getComponent().getClassName());
                return intent;
            }
        }
        throw new AssertionError(expected.getSimpleName() + " not started");
    }

    private static <T extends Activity> T online(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Applied before setup so the change is already in place when onCreate reads the
        // connectivity service.
        TestSupport.answerHidden(controller.get(), Context.CONNECTIVITY_SERVICE);
        T activity = controller.setup().get();
        TestSupport.idle();
        return activity;
    }

    @Test
    public void fromTheLauncherThroughEveryScreenOnWhatTheAppStored() throws Exception {
        ApiServer server = TestSupport.server();
        signalling = new SignallingServer(0);
        signalling.startAndWait();
        server.setConfig("app_rtc_url", signalling.url()).setConfig("remote_name", "room-1");
        ApiServer.User host = server.addHost("Eve", "female");
        host.video = server.url("/media/eve.mp4");

        // config stored -> start -> type -> log-in
        Splash_VcaS_Screen splash = TestSupport.launch();
        // The splash stored the server's root as the base URL that every later request uses.
        assertEquals(server.url("/"), Preference.getBaseUrl());
        // One second lets the splash's delayed move to the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next(splash, StartActivity.class)).setup().get();
        TestSupport.button(start.getWindow().getDecorView(), "Get Started").performClick();
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class, next(start, TypeActivity.class)).setup().get();
        TestSupport.button(type.getWindow().getDecorView(), "Video call").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Kept so the second log-in below can start from the same intent.
        Intent toLogin = next(type, Login_VcaS_Screen.class);

        // a new device registers and reaches home
        Login_VcaS_Screen login = online(Login_VcaS_Screen.class, toLogin);
        login.quickLoginButton.performClick();
        Register_VcaS_Screen register = online(Register_VcaS_Screen.class, next(login, Register_VcaS_Screen.class));
        register.nicknameInput.setText("Ann");
        register.viewFemale.performClick();
        register.btnConfirm.performClick();
        TestSupport.idle();
        next(register, Home_VcaS_Screen.class);
        // Registration created this device's user on the server, and the app stored that user's
        // id.
        ApiServer.User me = server.user(TestSupport.DEVICE_ID);
        assertEquals(me.uId, Preference.getUserId());

        // a known device logs in and reaches home, with its data and avatar
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 30 by 20 PNG served as the avatar; the width of 30 checked on Home shows the image
        // came from the server.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.putFile("/uploads/ann.png", png.toByteArray());
        me.image = "uploads/ann.png";
        me.coins = 100;
        login = online(Login_VcaS_Screen.class, toLogin);
        login.quickLoginButton.performClick();
        // Bound before Home opens, so Home's billing setup reaches the fake store.
        PlayStoreBillingService.reset();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new PlayStoreBillingService(app));
        Home_VcaS_Screen home = Robolectric.buildActivity(Home_VcaS_Screen.class, next(login, Home_VcaS_Screen.class)).setup().get();
        TestSupport.idle();
        assertEquals("100", home.coinText.getText().toString());
        assertEquals(30, ((BitmapDrawable) ((ImageView) home.findViewById(R.id.img_nav_user)).getDrawable()).getBitmap().getWidth());

        // the coin screen lists the server's packs
        home.findViewById(R.id.ll_home_coin).performClick();
        Coin_VcaS_Activity coins = online(Coin_VcaS_Activity.class, next(home, Coin_VcaS_Activity.class));
        assertEquals(me.uId, server.requests("getBuyCoin").get(0).fields.get("u_id"));
        assertEquals(server.coinPacks().size(), coins.coinModels.size());

        // a random call is requested
        home.startRandomCall(home);
        TestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(me.uId, server.requests("requestVideoCallFull").get(0).fields.get("u_id"));

        // Buy opens the store: unpaid, nothing credited
        home.findViewById(R.id.txt_nav_premium).performClick();
        TestSupport.idle();
        home.pur_VcaS_chase_dialog.findViewById(R.id.btn_purchase_buy).performClick();
        // The purchase intent asks for the SKU from the config.
        assertEquals(server.config.get("one_time_sku"), shadowOf(home).getNextStartedActivityForResult().intent.getStringExtra("sku"));
        // The fake's last result, unpaid here, is handed back under the same request code 1003.
        home.onActivityResult(1003, PlayStoreBillingService.getLastBuyResultCode(), PlayStoreBillingService.getLastBuyResultData());
        TestSupport.idle();
        assertTrue(server.requests("purchaseCoin").isEmpty());
        // The balance is still the 100 set on the server: nothing was credited.
        assertEquals(100, Preference.getCoins());

        // the call's minute charge is sent
        WebrtcUtil.startCallWithOptions(home, Preference.getRemoteName(), "channel_1", true, true, "");
        ChatSingleActivity call = online(ChatSingleActivity.class, next(home, ChatSingleActivity.class));
        call.reportCall("");                                // the timer's start (online, the call's own answer)
        TestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Up to 50 more drains for the minute's deductCoin request, which can arrive after the
        // clock moves.
        for (int i = 0; i < 50 && server.requests("deductCoin").isEmpty(); i++) TestSupport.idle();
        assertEquals(me.uId, server.requests("deductCoin").get(0).fields.get("u_id"));
        call.findViewById(R.id.wr_switch_hang_up).performClick();

        // customer care sends with the user's id (nothing in the app starts it: its own intent)
        costomerCare_Chat_VcaS_Activity care = online(costomerCare_Chat_VcaS_Activity.class, new Intent(app, costomerCare_Chat_VcaS_Activity.class));
        // Applied to the running screen before the send, which can use the input service.
        TestSupport.answerHidden(care, Context.INPUT_METHOD_SERVICE);
        costomerCare_Chat_VcaS_Activity.getHelpTextInput(care).setText("Where are my coins?");
        care.findViewById(R.id.ibSendHelp).performClick();
        TestSupport.idle();
        assertEquals(me.uId, server.requests("sendMessage").get(0).fields.get("u_id"));

        // the feed's call button reaches the balance check (its own intent as well)
        VideoFeedPlayActivity feed = online(VideoFeedPlayActivity.class, new Intent(app, VideoFeedPlayActivity.class));
        feed.recyclerView.getChildAt(0).findViewById(R.id.call_goddess).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestSupport.idle();
        // Index 1 because the random call above made the first request; with 100 coins the balance
        // check lets this one go out.
        assertEquals(me.uId, server.requests("requestVideoCallFull").get(1).fields.get("u_id"));   // 100 coins cover the call
    }
}
