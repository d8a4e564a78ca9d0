/*
 * Factories for ApiInterface proxies over the three main Retrofit slots. Each create() builds a
 * new proxy, but the underlying Retrofit is cached per slot, so baseurl only matters on that
 * slot's first use.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

public final class Api_VcaS_Utils {

    private Api_VcaS_Utils() {
    }

    public static ApiInterface createApiOne(String baseurl) {
        return Api_VcaS_Client.retrofitOne(baseurl).create(ApiInterface.class);
    }

    public static ApiInterface createApiTwo(String baseurl) {
        return Api_VcaS_Client.retrofitTwo(baseurl).create(ApiInterface.class);
    }

    public static ApiInterface createApiThree(String baseurl) {
        return Api_VcaS_Client.retrofitThree(baseurl).create(ApiInterface.class);
    }
}
