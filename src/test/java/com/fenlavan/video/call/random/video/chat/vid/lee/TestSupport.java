/*
 * Shared setup for the Robolectric tests. server() resets the single API server, writes the Base64
 * URL properties the splash reads, fakes device facts and fixes Retrofit's callback thread.
 * launch() and login() then drive the real app start against that server. idle(), waitFor() and
 * settle() advance the main looper with short sleeps, so server threads can answer and callbacks
 * can run. offline() stops the server around a step and restarts it on the same port.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Login_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ApiServer;
import retrofit2.Retrofit;

/**
 * What every test needs first: the REST stand-in (one per JVM, on the port the splash's native
 * values point at), the app's own start against it (config download, log-in), and the device facts
 * Robolectric lacks (a device id, a signed package, media it can play, the hidden service name).
 */
public final class TestSupport {

    /** The device's id, as the splash reads it. */
    public static final String DEVICE_ID = "device-1";

    private TestSupport() {
    }

    /** The shared REST stand-in, reset; the splash's native values (Base64) point at it. */
    public static ApiServer server() {
        // One instance per JVM, so every call resets the same server instead of starting a new
        // one.
        ApiServer server = ApiServer.shared();
        server.reset();
        // Each pair maps a system property name to a server path; the property gets the Base64 of
        // the full URL, for example getPurchaseCoin gets the encoded server.url("/getBuyCoin").
        String[][] natives = {{"getDaUrl", "/"}, {"getEventUrl", "/"}, {"getPurchaseCoin", "/getBuyCoin"},
                {"getGetGirl", "/getRandomGirls"}, {"getInstallEvent", "/checkPackage"}, {"getEventPage", "/logEvent"}};
        for (String[] n : natives) {
            System.setProperty(n[0], java.util.Base64.getEncoder().encodeToString(server.url(n[1]).getBytes()));
        }
        device();
        mainThreadAnswers();
        return server;
    }

    /** On a device Retrofit answers on the main thread (its Android platform, chosen by the VM name); on the
     *  JVM it would answer on OkHttp's thread. Retrofit picks its platform once, on first use: let it pick Android. */
    private static void mainThreadAnswers() {
        okhttp3.internal.platform.Platform.get();   // OkHttp keeps its JVM platform
        String vm = System.getProperty("java.vm.name");
        // Platform.get() above fixed OkHttp's platform while the real VM name was still set. Only
        // Retrofit sees the changed name.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Building a Builder makes Retrofit pick its platform, and Retrofit keeps that choice.
            // From then on its callbacks are posted to the main looper, which is why tests must
            // idle it. The finally block restores the name even if this throws.
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The launcher, online: it stores its native values and the config it downloads from the stand-in. */
    public static Splash_VcaS_Screen launch() {
        ActivityController<Splash_VcaS_Screen> launcher = Robolectric.buildActivity(Splash_VcaS_Screen.class);
        // The service is answered before setup(), so onCreate already sees the connection.
        answerHidden(launcher.get(), Context.CONNECTIVITY_SERVICE);
        Splash_VcaS_Screen splash = launcher.setup().get();
        // Each idle() takes about one second (50 steps of 20 ms), so this waits up to about 100
        // seconds for the base URL. It stops early once the URL is stored, and it never fails if
        // the URL does not arrive.
        for (int i = 0; i < 100 && Preference.getBaseUrl().isEmpty(); i++) idle();
        return splash;
    }

    /** Launches, then logs this device in with Login's own button (a new device is sent to Register). */
    public static Login_VcaS_Screen login() {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        // Here the service is answered after setup(), so only later calls such as the button click
        // see it.
        Login_VcaS_Screen login = answerHidden(Robolectric.buildActivity(Login_VcaS_Screen.class,
                new Intent(app, Login_VcaS_Screen.class).putExtra("", "")).setup().get(), Context.CONNECTIVITY_SERVICE);
        // Only one idle() follows the click, so the login request must be answered within about a
        // second.
        login.quickLoginButton.performClick();
        idle();
        return login;
    }

    /** A signed package, a device id and playable media, as on a device. */
    public static void device() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "", DEVICE_ID);   // the id's name is hidden
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // A fixed three-byte signature, so code reading the package's signatures finds exactly
        // one.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // Every media source reports a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The app asks for system services under a hidden name (""), which a device leaves null;
     *  this device answers that name with the given service (e.g. connectivity: online). */
    public static <T extends Activity> T answerHidden(T activity, String service) {
        Context base = activity.getBaseContext();
        ((ShadowContextImpl) Shadow.extract(base)).setSystemService("", base.getSystemService(service));
        return activity;
    }

    /** The button showing this text in a view tree, or null. */
    public static Button button(View root, String text) {
        // Depth-first in child order, returning the first exact text match. Visibility is not
        // checked, so a hidden button can be returned.
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) return (Button) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Runs {@code step} with the stand-in out of reach (a network failure), then serves again on the same port. */
    public static void offline(Runnable step) {
        ApiServer down = ApiServer.shared();
        down.stop();
        try {
            step.run();
        } finally {
            // The old port is set in api.port only while server() runs. server() then resets the
            // server and rewrites the URL properties, and the finally block clears the property
            // even if server() throws.
            System.setProperty("api.port", String.valueOf(down.port()));
            try {
                server();
            } finally {
                System.clearProperty("api.port");
            }
        }
    }

    /** Lets the launcher's one-second redirect run, then forgets the screens the app's start (launch, log-in) opened. */
    public static void settle() {
        // Clearing the application's recorded intents means a later getNextStartedActivity sees
        // only screens started by the test itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Lets queued main-thread work and the server's answers run. */
    public static void idle() {
        for (int i = 0; i < 50; i++) {
            step();
        }
        // A final idle runs work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets main-thread work, threads and sockets run until {@code done} holds (about ten seconds at most). */
    public static void waitFor(BooleanSupplier done) {
        // 500 steps of 20 ms gives about ten seconds. The condition is checked before each step,
        // so a condition that already holds returns without idling.
        for (int i = 0; i < 500; i++) {
            if (done.getAsBoolean()) return;
            step();
        }
        throw new AssertionError("timed out");
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The sleep gives server and OkHttp threads time to answer before the next looper
            // pass.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
