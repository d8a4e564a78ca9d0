/*
 * Coordinates one call between the signalling socket, the PeerConnectionHelper and the call
 * screen. connect() builds a fresh JavaWebSocket and a helper that shares that socket.
 * setCallType() and init() record the media mode and view callback, and start() gives the helper a
 * context and EGL base before joining the room. Signalling events arrive on the socket's thread
 * and go to whichever helper is current, while connection results are reposted to the main thread.
 * Each method reads the volatile fields into locals once, so when hangUp() clears them, later
 * events become no-ops.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting;

import app.callbacks.WebRtcManagerHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MyIceServer;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.IConnectEvent;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.ISignalingEvents;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.IWebSocket;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.JavaWebSocket;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;

import java.util.ArrayList;
import java.util.List;

/**
 * One call at a time: connect() opens the signalling websocket (at Preference.getHost()) and
 * reports to the IConnectEvent on the main thread; start() joins the room once the call
 * screen is up; the signalling events drive the PeerConnectionHelper.
 */
public class WebRTCManager implements ISignalingEvents {
    private static final String TAG = "WebRTCManager";

    private volatile String _roomId;
    private volatile int _mediaType;
    private volatile boolean _videoEnable;
    private volatile String _callInfo;
    private volatile IConnectEvent _connectEvent;
    private volatile IViewCallback _viewCallback;
    private volatile IWebSocket _webSocket;
    private volatile PeerConnectionHelper _peerHelper;

    public WebRTCManager() {
    }

    /**
     * connect() and start() must reach the same object, because start() reads the socket, helper
     * and room id that connect() stored.
     */
    public static WebRTCManager getInstance() {
        return WebRtcManagerHolder.getWebRtcManager();
    }

    /**
     * The helper is given the same socket so its offers, answers and ICE candidates go out over
     * it. The server address comes from Preference, while room is only kept for start().
     */
    public void connect(String room, MyIceServer[] iceServers, IConnectEvent event) {
        _roomId = room;
        _connectEvent = event;
        IWebSocket webSocket = new JavaWebSocket(this);
        _webSocket = webSocket;
        _peerHelper = new PeerConnectionHelper(webSocket, iceServers);
        // Connecting comes last so every field is set before the first socket event can arrive.
        webSocket.connectTo(Preference.getHost());
    }

    // 0: audio call, 1: video call, 2: video room. callInfo is the name this side joins under.
    public void setCallType(int mediaType, String callInfo) {
        _mediaType = mediaType;
        // A mediaType of 0 gives false, and 1 or 2 give true; any other value also counts as
        // video.
        _videoEnable = mediaType != 0;
        _callInfo = callInfo;
    }

    /**
     * If this runs before connect(), no helper exists yet; start() passes the stored callback on
     * later.
     */
    public void init(IViewCallback callback) {
        _viewCallback = callback;
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.setViewCallback(callback);
        }
    }

    public void start(Context context, EglBase eglBase) {
        PeerConnectionHelper helper = _peerHelper;
        IWebSocket webSocket = _webSocket;
        // start() without a prior connect(), or after hangUp(), does nothing but log.
        if (helper == null || webSocket == null) {
            Log.w(TAG, "start() without connect()");
            return;
        }
        helper.initContext(context, eglBase);
        helper.setViewCallback(_viewCallback);
        // The room is joined only after the helper has its context, so the peer list that follows
        // can be acted on.
        webSocket.joinRoom(_roomId, _callInfo);
    }

    // Leaves the room: tells the server, closes the peer connections and the socket.
    public void hangUp() {
        // The fields are cleared before shutting down, so events arriving meanwhile find no helper
        // and are ignored. A second call sees nulls and does nothing.
        IWebSocket webSocket = _webSocket;
        PeerConnectionHelper helper = _peerHelper;
        _webSocket = null;
        _peerHelper = null;
        if (webSocket != null) {
            // A null id lets the socket fall back to the id it recorded when the room was joined.
            webSocket.sendLeave(helper != null ? helper.getMyId() : null);
        }
        if (helper != null) {
            helper.exitRoom();
        }
    }

    /**
     * Dropping the callbacks as well means no late connect error reaches a screen that is gone.
     */
    public void release() {
        hangUp();
        _viewCallback = null;
        _connectEvent = null;
    }

    /**
     * This and the controls below do nothing when no call is set up.
     */
    public void setCameraOn(boolean on) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.toggleVideo(on);
        }
    }

    public void setMuted(boolean muted) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.toggleMute(muted);
        }
    }

    public void switchCamera() {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.switchCamera();
        }
    }

    public void toggleSpeaker(boolean on) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.toggleSpeaker(on);
        }
    }

    private void postToMain(Runnable task) {
        // Posting onto the main looper keeps IConnectEvent calls off the socket thread.
        new Handler(Looper.getMainLooper()).post(task);
    }

    // ISignalingEvents, called on the websocket's thread.

    @Override
    public void onOpened() {
        // An open socket is reported exactly as onConnected.
        onConnected();
    }

    @Override
    public void onDisconnected(String reason) {
        // The listener is captured in a local, so a concurrent release() cannot null it between
        // the check and the post.
        IConnectEvent event = _connectEvent;
        if (event != null) {
            // A dropped connection and a server error message both reach the listener as
            // onConnectError.
            postToMain(() -> event.onConnectError(reason));
        }
    }

    @Override
    public void onConnected() {
        IConnectEvent event = _connectEvent;
        if (event != null) {
            postToMain(event::onConnected);
        }
    }

    @Override
    public void onRoomJoined(String roomId) {
        Log.d(TAG, "joined room " + roomId);
    }

    @Override
    public void onUsersListReceived(ArrayList<String> objLst, String currUser) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            // This uses the flags recorded by setCallType, so setCallType must run before the room
            // is joined.
            helper.onJoinToRoom(objLst, currUser, _videoEnable, _mediaType);
        }
    }

    @Override
    public void onPeerJoined(String userName, String socketId) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            // Only the socket id is passed on; userName is not used.
            helper.onRemoteJoinToRoom(socketId);
        }
    }

    @Override
    public void onSdpReceived(String socketId, String sdp) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.onReceiveSdp(socketId, sdp);
        }
    }

    @Override
    public void onIceCandidateReceived(String socketId, IceCandidate iceCandidate) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.onRemoteIceCandidate(socketId, iceCandidate);
        }
    }

    @Override
    public void onIceCandidatesReceived(String from, List<IceCandidate> objLst) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.onRemoteIceCandidates(from, objLst);
        }
    }

    @Override
    public void onPeerLeft(String socketId) {
        PeerConnectionHelper helper = _peerHelper;
        if (helper != null) {
            helper.onRemoteOutRoom(socketId);
        }
    }

    @Override
    public void onSignalingError(String errMsg) {
        IConnectEvent event = _connectEvent;
        if (event != null) {
            postToMain(() -> event.onConnectError(errMsg));
        }
    }
}
