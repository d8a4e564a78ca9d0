package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting;

import org.webrtc.MediaStream;

// What the call screen is told about the streams of a call.
public interface IViewCallback {
    // A remote peer's stream arrived.
    void onStreamAdded(MediaStream stream, String socketId);

    // The local stream was made or changed.
    void onStreamUpdated(MediaStream stream, String socketId);

    // A remote peer left the room.
    void onPeerLeft(String socketId);
}
