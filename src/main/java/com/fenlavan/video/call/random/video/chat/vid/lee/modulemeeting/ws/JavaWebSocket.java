/*
 * Turns signalling calls into JSON text sent on a SocketClient, and turns received text back into
 * ISignalingEvents calls. connectTo() builds the client and hands it this object. getEvents,
 * setConnected and handleMessage are public entry points for reading the listener, setting the
 * flag isConnected() returns, and parsing received text. Every send goes through sendMessage,
 * which drops the message unless the client exists and is open. Once sendLeave has cleared the
 * listener, handleMessage ignores everything.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws;

import app.callbacks.SocketClient;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

import java.net.URI;
import java.util.ArrayList;

/**
 * The signalling connection: JSON text messages over a websocket (Java-WebSocket).
 * Each message is an object with a "type".
 * Sent:     join {room, user}; offer/answer {to, sdp}; ice {to, sdpMid, sdpMLineIndex, candidate};
 *           message {to, text}; leave {id}.
 * Received: joined {room, id, peers[]}; peer-joined {id, user}; offer/answer {from, sdp};
 *           ice {from, sdpMid, sdpMLineIndex, candidate}; message {from, text}; peer-left {id};
 *           error {message}.
 */
public class JavaWebSocket implements IWebSocket {
    private static final String TAG = "JavaWebSocket";

    private SocketClient mWebSocketClient;
    private ISignalingEvents events;
    /**
     * This changes only through setConnected and sendLeave; sendMessage checks the client's own
     * open state instead.
     */
    private boolean isOpen;
    /**
     * This is kept for connect(). Before any connectTo it is null, and new URI(null) throws, so
     * connect() reports onDisconnected.
     */
    private String serverUrl;
    /**
     * This is set from a joined message's id and is the fallback id for sendLeave.
     */
    private String myId;

    public JavaWebSocket(ISignalingEvents events) {
        this.events = events;
    }

    public static ISignalingEvents getEvents(JavaWebSocket js) {
        return js.events;
    }

    public static void setConnected(JavaWebSocket js, boolean connected) {
        js.isOpen = connected;
    }

    @Override
    public void connect() {
        connectTo(serverUrl);
    }

    @Override
    public void connectTo(String serverUrl) {
        this.serverUrl = serverUrl;
        URI uri;
        try {
            uri = new URI(serverUrl);
        } catch (Exception e) {
            Log.e(TAG, "bad signalling url: " + serverUrl);
            if (events != null) {
                events.onDisconnected(e.toString());
            }
            return;
        }
        mWebSocketClient = new SocketClient(this, uri);
        mWebSocketClient.connect();
    }

    @Override
    public boolean isConnected() {
        return isOpen;
    }

    @Override
    public void joinRoom(String roomId, String user) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "join");
            json.put("room", roomId);
            json.put("user", user);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        sendMessage(json.toString());
    }

    @Override
    public void sendMessage(String message) {
        // Messages are dropped, not queued; a joinRoom issued before the socket opens is lost.
        if (mWebSocketClient == null || !mWebSocketClient.isOpen()) {
            Log.w(TAG, "not connected, message dropped");
            return;
        }
        mWebSocketClient.send(message);
    }

    @Override
    public void sendMessageTo(String socketId, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "message");
            json.put("to", socketId);
            json.put("text", message);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        sendMessage(json.toString());
    }

    @Override
    public void sendOffer(String socketId, String sdp) {
        sendSdp("offer", socketId, sdp);
    }

    @Override
    public void sendAnswer(String socketId, String sdp) {
        sendSdp("answer", socketId, sdp);
    }

    private void sendSdp(String type, String socketId, String sdp) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("to", socketId);
            json.put("sdp", sdp);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        sendMessage(json.toString());
    }

    @Override
    public void sendIceCandidate(String socketId, IceCandidate iceCandidate) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "ice");
            json.put("to", socketId);
            json.put("sdpMid", iceCandidate.sdpMid);
            // This is written as a number, and the receiving side reads it with optInt.
            json.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            json.put("candidate", iceCandidate.sdp);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        sendMessage(json.toString());
    }

    // Leaves the room and closes the connection; nothing is reported after that.
    @Override
    public void sendLeave(String socketId) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "leave");
            // With neither id present, org.json's put of null removes the key, so the message
            // carries no id.
            json.put("id", socketId != null ? socketId : myId);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
        sendMessage(json.toString());
        events = null;
        isOpen = false;
        if (mWebSocketClient != null) {
            mWebSocketClient.close();
        }
    }

    public void handleMessage(String message) {
        // A local copy keeps one listener for the whole message even if sendLeave clears the field
        // meanwhile.
        ISignalingEvents events = this.events;
        if (events == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            Log.e(TAG, "not a signalling message: " + message);
            return;
        }
        // A missing type gives an empty string, which falls to default and is logged.
        String type = json.optString("type");
        switch (type) {
            case "joined": {
                // The id is stored before any listener runs, so sendLeave can fall back on it.
                myId = json.optString("id");
                events.onRoomJoined(json.optString("room"));
                ArrayList<String> peers = new ArrayList<>();
                JSONArray array = json.optJSONArray("peers");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // For instance, peers ["a","b"] becomes the list [a, b], passed along with
                        // this side's own id; a missing array gives an empty list.
                        peers.add(array.optString(i));
                    }
                }
                events.onUsersListReceived(peers, myId);
                break;
            }
            case "peer-joined":
                events.onPeerJoined(json.optString("user"), json.optString("id"));
                break;
            case "offer":
            // Offers and answers share one callback, and the type itself is not passed on.
            case "answer":
                events.onSdpReceived(json.optString("from"), json.optString("sdp"));
                break;
            case "ice":
                // A missing index becomes 0, and missing strings become empty.
                events.onIceCandidateReceived(json.optString("from"), new IceCandidate(
                        json.optString("sdpMid"), json.optInt("sdpMLineIndex"), json.optString("candidate")));
                break;
            case "peer-left":
                events.onPeerLeft(json.optString("id"));
                break;
            case "error":
                events.onSignalingError(json.optString("message"));
                break;
            default:
                Log.d(TAG, "unhandled " + type);
                break;
        }
    }
}
