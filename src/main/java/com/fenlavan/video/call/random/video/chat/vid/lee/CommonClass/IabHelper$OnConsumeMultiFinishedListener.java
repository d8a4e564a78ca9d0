package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import java.util.List;

// IabHelper's listener: Called when a multi-item consumption (consumeAsync of a list) is done.
public interface IabHelper$OnConsumeMultiFinishedListener {
    void onConsumed(List<Purchase> purchases, List<IabResult> results);
}
