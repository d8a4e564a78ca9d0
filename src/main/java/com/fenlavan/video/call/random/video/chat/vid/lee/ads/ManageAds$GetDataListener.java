/*
 * Callback interface for a data fetch that delivers a string, signals completion, or reports an
 * error message.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ads;

public interface ManageAds$GetDataListener {
    void onDataLoaded(String str);

    void onComplete();

    void onError(String str);
}
