/*
 * Mirrors Api_VcaS_Client with two cached Retrofit slots for event traffic. It keeps its own
 * OkHttpClient with identical timeouts, so its connections are pooled apart from the main
 * client's. As there, the first baseUrl given to each slot is kept and later ones are ignored.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public final class Api_VcaS_Event_Client {

    private static Retrofit retrofitOne;
    private static Retrofit retrofitTwo;

    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(600, TimeUnit.SECONDS)
            .writeTimeout(650, TimeUnit.SECONDS)
            .build();

    public static Retrofit retrofitOne(String baseUrl) {
        // Only the first call builds the instance; later calls return it whatever baseUrl they
        // pass.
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
}
