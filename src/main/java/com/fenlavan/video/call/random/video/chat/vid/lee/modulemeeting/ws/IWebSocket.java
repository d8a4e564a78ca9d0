/*
 * Operations of a signaling socket: connecting, joining a room, and sending text, SDP offers and
 * answers, ICE candidates and leave notices, optionally to one peer addressed by socket id.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws;

import org.webrtc.IceCandidate;

public interface IWebSocket {
    void connect();
    void connectTo(String serverUrl);
    boolean isConnected();
    void joinRoom(String roomId, String user);
    void sendMessage(String message);
    void sendMessageTo(String socketId, String message);
    void sendOffer(String socketId, String sdp);
    void sendAnswer(String socketId, String sdp);
    void sendIceCandidate(String socketId, IceCandidate iceCandidate);
    void sendLeave(String socketId);
}
