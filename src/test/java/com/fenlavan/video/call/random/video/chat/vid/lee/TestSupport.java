package com.fenlavan.video.call.random.video.chat.vid.lee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Application_VcaS_;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.ApiServer;
import retrofit2.Retrofit;

/**
 * What every job test needs first: the REST stand-in (one per JVM, as the app's Retrofit clients
 * keep their first base URL), the settings the config download would have stored, and the device
 * facts Robolectric lacks (a signed package, media it can play).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The shared REST stand-in, reset, with the base URLs stored where the app reads them. */
    public static ApiServer server() {
        ApiServer server = ApiServer.shared();
        server.reset();
        String base = server.url("/");
        for (String key : new String[]{"BaseUrl", "ApiBaseUrl", "ImageBaseUrl", "EventBaseUrl", "CallBaseUrl", "ServerUrl"}) {
            put(key, base);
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
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Stores a setting as the config download or an earlier screen would have. */
    public static void put(String key, String value) {
        Application_VcaS_.tinydb.putString(key, value);
    }

    /** A signed package and playable media, as on a device. */
    public static void device() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The app asks for system services under a hidden name (""), which a device leaves null;
     *  this device answers that name with the given service (e.g. connectivity: online). */
    public static <T extends Activity> T answerHidden(T activity, String service) {
        Context base = activity.getBaseContext();
        ((ShadowContextImpl) Shadow.extract(base)).setSystemService("", base.getSystemService(service));
        return activity;
    }

    /** Lets queued main-thread work and the server's answers run. */
    public static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
