/*
 * Lazily builds up to three Retrofit instances with a Gson converter. All three share one
 * OkHttpClient with a one-minute connect, 600-second read and 650-second write timeout. Each
 * accessor keeps the first instance it builds. Calling one again returns that cached instance and
 * ignores the new baseUrl.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public final class Api_VcaS_Client {

    /**
     * Three independent slots, so each one can keep a different base URL for the life of the
     * process.
     */
    private static Retrofit retrofitOne;
    private static Retrofit retrofitTwo;
    private static Retrofit retrofitThree;

    /**
     * One client for all three slots, so they share a single connection pool and the same
     * timeouts.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(600, TimeUnit.SECONDS)
            .writeTimeout(650, TimeUnit.SECONDS)
            .build();

    public static Retrofit retrofitOne(String baseUrl) {
        // If retrofitOne("A/") is called before retrofitOne("B/"), both return the instance bound
        // to "A/". Retrofit also rejects a base URL whose path does not end in '/'.
        if (retrofitOne == null) {
            retrofitOne = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitOne;
    }

    public static Retrofit retrofitTwo(String baseUrl) {
        if (retrofitTwo == null) {
            retrofitTwo = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitTwo;
    }

    public static Retrofit retrofitThree(String baseUrl) {
        if (retrofitThree == null) {
            retrofitThree = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitThree;
    }

}
