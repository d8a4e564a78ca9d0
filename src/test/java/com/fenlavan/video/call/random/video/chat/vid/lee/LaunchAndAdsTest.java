/*
 * Robolectric tests that drive the app's launch path on the JVM. They cover the splash screen
 * saving values it reads at start and alerting when offline, and the config download filling
 * Preference and switching ads on before the timed move to the start screen. They also cover the
 * start and type screens' links, buttons and back handling, and how ad containers look when no ad
 * loads. Most tests first bring up the recording API server and run the splash through
 * TestSupport, because later screens read the Preference values the splash stores. A @Before hook
 * resets the static ad and splash state so one test's launch cannot leak into the next.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StartActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.TypeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeGirlListActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectAgeActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndAdsTest {

    /**
     * Runs before every test. Without it, a test that ran the config download would leave
     * appAdShowStatus at 1 and sec filled, and the next test would see ads already started before
     * its own launch.
     */
    @Before
    public void freshProcess() {
        // the test sandbox keeps statics between tests; a new process starts with these
        ManageAds.appAdShowStatus = 0;
        ManageAds.dismissCallback = null;
        Splash_VcaS_Screen.sec = "";
    }

    /**
     * Builds the expected value for a native getter name. It reads a system property, falls back
     * to the environment variable of the same name, and Base64-decodes the result. A missing value
     * becomes empty input instead of null, so decode is never handed null.
     */
    private static String nativeValue(String getter) {
        String v = System.getProperty(getter, System.getenv(getter));
        return new String(Base64.decode(v == null ? "" : v, Base64.DEFAULT));
    }

    /**
     * Runs the activity through create, start, post-create, resume and visible with the given
     * intent, and returns the live instance so its views and public fields can be read at once.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Checks that exactly one activity was started and that it has the expected class. The first
     * getNextStartedActivity pops the recorded intent, and a second pop must be null, which
     * catches a click handler that launches twice.
     */
    private static void assertStarted(Activity from, Class<?> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        assertNull("started twice", shadowOf(from).getNextStartedActivity());
    }


    /**
     * No server is set up here, so the splash sees no network. It still stores each natively read
     * value, shows an alert titled with the app name, leaves adsLoaded false and starts nothing.
     */
    @Test
    public void launcherStoresItsNativeValuesAndAlertsWhenOffline() {
        Splash_VcaS_Screen splash = Robolectric.buildActivity(Splash_VcaS_Screen.class).setup().get();

        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash's content view holds one root child.
        assertEquals(1, content.getChildCount());
        assertEquals(nativeValue("getDaUrl"), Application_VcaS_.tinydb.getString("DaUrl"));
        assertEquals(nativeValue("getMUsarsl"), Application_VcaS_.tinydb.getString("MUsarsl"));
        assertEquals(nativeValue("getGetGirl"), Application_VcaS_.tinydb.getString("GetGirl"));
        assertEquals(nativeValue("getRandomGirl"), Preference.getRandomGirl());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(splash.getString(R.string.app_name), shadowOf(alert).getTitle().toString());
        assertFalse(splash.adsLoaded);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * With the recording server running, launch() lets the splash fetch the config once and copy
     * each field into Preference. Each assertion pairs one config key with its getter, so renaming
     * a key on either side breaks exactly one line.
     */
    @Test
    public void configDownloadStoresTheSettingsStartsAdsAndMovesToStart() {
        ApiServer server = TestSupport.server();
        Splash_VcaS_Screen splash = TestSupport.launch();
        Map<String, String> config = server.config;

        assertEquals(1, server.requests("getAllData").size());   // at the splash's native API root
        assertEquals(server.url("/"), Preference.getBaseUrl());  // data_url: every screen's client
        assertEquals(config.get("one_time_sku"), Preference.getProductId());
        assertEquals(config.get("ad_type"), Preference.getAdPlatform());
        assertEquals(config.get("cat_1"), Preference.getAdOrder());
        assertEquals(config.get("banner"), Preference.getAdMobBannerId());
        assertEquals(config.get("full"), Preference.getAdMobInterstitialId());
        assertEquals(config.get("native"), Preference.getAdMobNativeId());
        assertEquals(config.get("open_app"), Preference.getAppOpenAdUnitId());
        assertEquals(config.get("max_full"), Preference.getMaxInterstitialId());
        assertEquals(config.get("app_rtc_url"), Preference.getHost());
        assertEquals(config.get("IceServer_url"), Preference.getFirstIceServerUrl());
        assertEquals(config.get("terms"), Preference.getTermsUrl());
        assertEquals(config.get("policy"), Preference.getPrivacyPolicyUrl());
        assertEquals(config.get("tax_percent"), Preference.getTaxPercent());
        assertEquals(config.get("app_id"), Preference.getAppId());
        assertEquals(nativeValue("getEventUrl"), Preference.getEventBaseUrl());
        assertEquals(config.get("sec"), Splash_VcaS_Screen.sec);
        // A value of 1 shows the config switched the ad manager on. freshProcess reset it to 0
        // beforehand.
        assertEquals(1, ManageAds.appAdShowStatus);

        // The move to StartActivity is posted with a delay. Advancing the main looper by 1000 ms
        // runs it, and the splash finishes itself so back cannot return to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertStarted(splash, StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAdsStartedAndAnOrderButNoAdLoadedContainersFallBackAndActionsRunOnce() {
        TestSupport.server();
        TestSupport.launch();                     // the config's ad order: admob

        // Ads are started and the order names AdMob, but nothing loads in the test, so each
        // container shows its fallback.
        TypeActivity type = start(TypeActivity.class, new Intent());
        // the native-banner chain runs out of networks and leaves its layout as it is
        assertEquals(View.VISIBLE, type.findViewById(R.id.rl_native_ad).getVisibility());
        assertEquals(0, ((ViewGroup) type.findViewById(R.id.ad_banner)).getChildCount());
        // the native chain hides its layout
        FreeGirlListActivity list = start(FreeGirlListActivity.class, new Intent().putExtra("status", "1"));
        assertEquals(View.GONE, list.findViewById(R.id.rl_banner).getVisibility());

        // The button is found by its label. Even with the ad logic between the click and the
        // launch, SelectAgeActivity must start exactly once.
        TestSupport.button(type.getWindow().getDecorView(), "Free call").performClick();
        assertStarted(type, SelectAgeActivity.class);
    }

    @Test
    public void startScreenLinksGetStartedAndExitDialog() {
        ApiServer server = TestSupport.server();
        TestSupport.launch();
        // StartActivity is built after a full launch, so its links read the terms and policy URLs
        // from the config.
        StartActivity startScreen = start(StartActivity.class, new Intent());

        Spanned terms = (Spanned) startScreen.termsText.getText();
        ClickableSpan[] spans = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            // The span starting before character 60 is taken as the terms link and the later one
            // as the policy link. Each click must start a view intent whose data string is that
            // URL.
            String url = terms.getSpanStart(span) < 60 ? server.url("/terms") : server.url("/policy");
            span.onClick(startScreen.termsText);
            assertEquals(url, shadowOf(startScreen).getNextStartedActivity().getDataString());
        }
        // checkActivities(true) makes Robolectric throw when an intent resolves to no activity.
        // The link click is expected to catch that and show one toast, and the flag is switched
        // back off before the next steps.
        shadowOf(startScreen.getApplication()).checkActivities(true);
        spans[0].onClick(startScreen.termsText);
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(startScreen.getApplication()).checkActivities(false);

        TestSupport.button(startScreen.getWindow().getDecorView(), "Get Started").performClick();
        assertStarted(startScreen, TypeActivity.class);

        // Back does not finish at once but shows exit_dialog. No only dismisses it and leaves the
        // screen running, while Yes finishes the screen.
        startScreen.onBackPressed();
        assertTrue(startScreen.exit_dialog.isShowing());
        startScreen.exit_dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(startScreen.exit_dialog.isShowing());
        assertFalse(startScreen.isFinishing());
        startScreen.onBackPressed();
        startScreen.exit_dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(startScreen.isFinishing());
    }

    @Test
    public void typeScreenFreePaidAndBack() {
        ApiServer server = TestSupport.server();
        TypeActivity type = start(TypeActivity.class, new Intent());
        TestSupport.button(type.getWindow().getDecorView(), "Free call").performClick();
        assertStarted(type, SelectAgeActivity.class);

        TestSupport.button(type.getWindow().getDecorView(), "Video call").performClick();
        assertNull(shadowOf(type).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertStarted(type, Login_VcaS_Screen.class);
        assertTrue(type.isFinishing());

        // Once the server knows the device and a login has run, Video call opens Home instead. The
        // extra under the empty key is the string false.
        server.addUser(TestSupport.DEVICE_ID, "Ann");
        TestSupport.login();                      // a member now
        TypeActivity member = start(TypeActivity.class, new Intent());
        TestSupport.button(member.getWindow().getDecorView(), "Video call").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent home = shadowOf(member).getNextStartedActivity();
        assertEquals(Home_VcaS_Screen.class.getName(), home.getComponent().getClassName());
        assertEquals("false", home.getStringExtra(""));

        // A fresh type screen finishes on back without any dialog.
        TypeActivity back = start(TypeActivity.class, new Intent());
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }
}
