/*
 * Callback that reports whether a connection attempt succeeded or failed with an error message.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws;

public interface IConnectEvent {
    void onConnected();
    void onConnectError(String err);
}
