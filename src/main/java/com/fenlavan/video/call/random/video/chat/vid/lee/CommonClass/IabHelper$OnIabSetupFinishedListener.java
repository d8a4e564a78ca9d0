package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

// IabHelper's listener: Called when setup (startSetup) is done.
public interface IabHelper$OnIabSetupFinishedListener {
    void onIabSetupFinished(IabResult result);
}
