/*
 * Callbacks a signaling client raises as a call session progresses. They cover connection state,
 * room and peer membership, errors, and received SDP and ICE candidate data keyed by the sender's
 * socket id.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.IceCandidate;

public interface ISignalingEvents {
    void onOpened();
    void onDisconnected(String reason);
    void onConnected();
    void onRoomJoined(String roomId);
    void onPeerJoined(String userName, String socketId);
    void onSdpReceived(String socketId, String sdp);
    void onIceCandidateReceived(String socketId, IceCandidate iceCandidate);
    void onIceCandidatesReceived(String from, List<IceCandidate> objLst);
    void onPeerLeft(String socketId);
    void onUsersListReceived(ArrayList<String> objLst, String currUser);
    void onSignalingError(String errMsg);
}
