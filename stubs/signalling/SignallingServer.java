// Stand-in for the app's WebRTC signalling server (the host at Preference.getHost(), which
// can't be had here). A Java-WebSocket server on 127.0.0.1 that keeps rooms of connected
// clients and relays between them, per the wire format of
// modulemeeting/ws/JavaWebSocket (JSON objects with a "type"):
//   join {room, user}  -> to the joiner: joined {room, id, peers[]}; to the others: peer-joined {id, user}
//   any message with "to" (offer, answer, ice, message) -> to that peer of the same room, with "from" set
//   leave, or the socket closing -> to the others: peer-left {id}
//   anything else -> error {message}
// Ids are handed out by the server (peer-1, peer-2, ...). No media passes through it.
// Run alone: java signalling.SignallingServer [port]   (0 or no port: any free port; prints it)
package signalling;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SignallingServer extends WebSocketServer {

    private static final class Member {
        final String id;
        String room;

        Member(String id) {
            this.id = id;
        }
    }

    private final AtomicInteger nextId = new AtomicInteger();
    private final Map<String, Map<String, WebSocket>> rooms = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public SignallingServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens; returns the port. */
    public int startAndWait() throws InterruptedException {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("signalling server did not start");
        }
        return getPort();
    }

    /** The ws:// URL clients connect to. */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    /** Ids of the members of a room, in joining order. */
    public synchronized java.util.List<String> members(String room) {
        Map<String, WebSocket> members = rooms.get(room);
        return members == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(members.keySet());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Member("peer-" + nextId.incrementAndGet()));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        leave(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("signalling: " + ex);
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        Member me = conn.getAttachment();
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            error(conn, "not JSON");
            return;
        }
        String type = json.optString("type");
        try {
            if ("join".equals(type)) {
                join(conn, me, json.optString("room"), json.optString("user"));
            } else if ("leave".equals(type)) {
                leave(conn);
            } else if (json.has("to")) {
                relay(conn, me, json);
            } else {
                error(conn, "unknown message type: " + type);
            }
        } catch (JSONException e) {
            error(conn, e.toString());
        }
    }

    private synchronized void join(WebSocket conn, Member me, String room, String user) throws JSONException {
        if (me.room != null) {
            leave(conn);
        }
        Map<String, WebSocket> members = rooms.computeIfAbsent(room, r -> new LinkedHashMap<>());
        JSONArray peers = new JSONArray();
        for (String id : members.keySet()) {
            peers.put(id);
        }
        JSONObject joined = new JSONObject();
        joined.put("type", "joined");
        joined.put("room", room);
        joined.put("id", me.id);
        joined.put("peers", peers);
        conn.send(joined.toString());

        JSONObject peerJoined = new JSONObject();
        peerJoined.put("type", "peer-joined");
        peerJoined.put("id", me.id);
        peerJoined.put("user", user);
        for (WebSocket other : members.values()) {
            send(other, peerJoined.toString());
        }
        members.put(me.id, conn);
        me.room = room;
    }

    private synchronized void leave(WebSocket conn) {
        Member me = conn.getAttachment();
        if (me == null || me.room == null) {
            return;
        }
        Map<String, WebSocket> members = rooms.get(me.room);
        me.room = null;
        if (members == null) {
            return;
        }
        members.remove(me.id);
        if (members.isEmpty()) {
            rooms.values().remove(members);
            return;
        }
        try {
            JSONObject left = new JSONObject();
            left.put("type", "peer-left");
            left.put("id", me.id);
            for (WebSocket other : members.values()) {
                send(other, left.toString());
            }
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
    }

    private void relay(WebSocket conn, Member me, JSONObject json) throws JSONException {
        Map<String, WebSocket> members = me.room == null ? null : rooms.get(me.room);
        String to = json.optString("to");
        WebSocket target = members == null ? null : members.get(to);
        if (target == null) {
            error(conn, "no peer " + to + " in the room");
            return;
        }
        json.remove("to");
        json.put("from", me.id);
        send(target, json.toString());
    }

    private void error(WebSocket conn, String text) {
        try {
            JSONObject error = new JSONObject();
            error.put("type", "error");
            error.put("message", text);
            send(conn, error.toString());
        } catch (JSONException ignored) {
            // plain strings
        }
    }

    private static void send(WebSocket conn, String text) {
        if (conn.isOpen()) {
            conn.send(text);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        SignallingServer server = new SignallingServer(port);
        server.startAndWait();
        System.out.println("signalling server at " + server.url());
    }
}
