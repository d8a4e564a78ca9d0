/*
 * Sets up process-wide state when the Android application starts. It records itself in a static
 * instance, creates a TinyDB, switches on Facebook SDK app-event logging, and attaches connect and
 * disconnect listeners to one shared Socket.IO connection; onTerminate removes them again.
 * getSocket builds that socket lazily over an OkHttp client that uses the platform's default trust
 * store, and caches it in the static mSocket so that later callers get the same socket.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import app.callbacks.ApplicationLogListener;
import app.callbacks.LogListener;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.AppOpenManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class Application_VcaS_ extends Application {

    public AppOpenManager appOpenManager;

    private static final String className = Application_VcaS_.class.getSimpleName();
    public Emitter.Listener disconnectListener;
    public Emitter.Listener connectListener;
    public static Application_VcaS_ instance;
    public static Socket mSocket;
    public static TinyDB tinydb;

    public Application_VcaS_() {
        instance = this;
    }

    /**
     * The constructor already assigns instance, so a new object is made here only when no
     * Application_VcaS_ has been constructed yet.
     */
    public static Application_VcaS_ getOrCreateInstance() {
        if (instance == null) {
            instance = new Application_VcaS_();
        }

        return instance;
    }

    public static String getClassName() {
        return className;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any class from them is loaded, which is why it
        // sits this early in startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        tinydb = new TinyDB(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        connectListener = new ApplicationLogListener(this);
        disconnectListener = new LogListener(this);

        // getSocket returns null if building the socket threw before it was stored, which is why
        // listeners are registered only after this check.
        mSocket = getSocket();
        if (mSocket != null) {
            mSocket.on(GetVideoFake.decodeString((Object) ""), connectListener);
            mSocket.on(Refrash_Responce.decodeString((Object) ""), disconnectListener);
        }
        appOpenManager = new AppOpenManager(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mSocket != null) {
            // Listeners are removed before the disconnect. mSocket is not cleared, so a later
            // getSocket returns this same disconnected socket.
            mSocket.off(Refrash_Responce.decodeString((Object) ""), disconnectListener);
            mSocket.off(GetVideoFake.decodeString((Object) ""), connectListener);
            mSocket.disconnect();
        }

    }

    public static Socket getSocket() {
        if (mSocket != null)
            return mSocket;
        IO.Options params = new IO.Options();
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null keystore makes the factory use the platform's default trusted certificates.
            // The first manager it returns is taken as the X509 one.
            trustManagerFactory.init((java.security.KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            javax.net.ssl.SSLContext sslContext = SSLContext.getInstance(GetVideoFake.decodeString((Object) ""));
            sslContext.init(null, new javax.net.ssl.TrustManager[]{trustManager}, new java.security.SecureRandom());
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .build();
            params.callFactory = client;
            // One OkHttp client serves both HTTP polling and the websocket transport, so both use
            // the same SSL settings.
            params.webSocketFactory = client;
            mSocket = IO.socket(socketUrl, params);
            mSocket.connect();
            return mSocket;
        } catch (Exception e) {
            // On any failure the cached mSocket is returned, and it is still null when the
            // exception came before the assignment above.
            return mSocket;
        }
    }

    /**
     * Static initialisers run when the class loads, before onCreate can call getSocket, so the URL
     * is already set when the socket is built.
     */
    public static String socketUrl = GetVideoFake.decodeString((Object) "").toString();



    public static synchronized Application_VcaS_ getInstance() {
        return instance;
    }

}
