package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

// IabHelper's listener: Called when an inventory query (queryInventoryAsync) is done.
public interface IabHelper$QueryInventoryFinishedListener {
    void onQueryInventoryFinished(IabResult result, Inventory inv);
}
