package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

// IabHelper's listener: Called when one consumption (consumeAsync) is done.
public interface IabHelper$OnConsumeFinishedListener {
    void onPurchaseConsumed(Purchase purchase, IabResult result);
}
