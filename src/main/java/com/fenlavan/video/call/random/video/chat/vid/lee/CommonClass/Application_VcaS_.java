package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import app.callbacks.ApplicationLogListener;
import app.callbacks.LogListener;

import android.app.Application;
import android.content.Context;

import c.t.b_2;

import com.facebook.LoggingBehavior;
import com.facebook.appevents.h_2;
import com.facebook.r;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Refrash_Responce;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.AppOpenManager;

import i.b.b.e_2;
import i.b.c.a_2;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class Application_VcaS_ extends Application {

    public AppOpenManager appOpenManager;

    private static final String className = Application_VcaS_.class.getSimpleName();
    public a_2.a_3 disconnectListener;
    public a_2.a_3 connectListener;
    public static Application_VcaS_ applicationRvcS;
    public static e_2 mSocket;
    public static TinyDB tinydb;

    public Application_VcaS_() {
        applicationRvcS = this;
    }

    public static Application_VcaS_ getOrCreateInstance() {
        if (applicationRvcS == null) {
            applicationRvcS = new Application_VcaS_();
        }

        return applicationRvcS;
    }

    public static String getClassName() {
        return className;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        b_2.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationRvcS = this;
        tinydb = new TinyDB(this);
        r.J(getApplicationContext());
        h_2.a(this);
        r.R(true);
        r.Y(true);
        r.c(LoggingBehavior.APP_EVENTS);

        connectListener = new ApplicationLogListener(this);
        disconnectListener = new LogListener(this);

        mSocket = getSocket();
        mSocket.g(GetVideoFake.decodeString((Object) ""), connectListener);
        mSocket.g(Refrash_Responce.decodeString((Object) ""), disconnectListener);
        appOpenManager = new AppOpenManager(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mSocket != null) {
            mSocket.f(Refrash_Responce.decodeString((Object) ""), connectListener);
            mSocket.f(GetVideoFake.decodeString((Object) ""), disconnectListener);
            mSocket.D();
        }

    }

    public static e_2 getSocket() {
        if (mSocket != null)
            return mSocket;
        i.b.b.b_2.a_2 params = new i.b.b.b_2.a_2();
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((java.security.KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            javax.net.ssl.SSLContext sslContext = SSLContext.getInstance(GetVideoFake.decodeString((Object) ""));
            sslContext.init(null, new javax.net.ssl.TrustManager[]{trustManager}, new java.security.SecureRandom());
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .build();
            params.k = client;
            params.j = client;
            mSocket = i.b.b.b_2.d(decodedString, params);
            mSocket.A();
            return mSocket;
        } catch (Exception e) {
            return mSocket;
        }
    }

    public static String decodedString = GetVideoFake.decodeString((Object) "").toString();



    public static synchronized Application_VcaS_ getInstance() {
        return applicationRvcS;
    }

}
