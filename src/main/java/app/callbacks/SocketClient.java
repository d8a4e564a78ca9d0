/*
 * Adapts a Java-WebSocket client to a JavaWebSocket wrapper. Opening and every incoming message
 * mark the wrapper connected, and each message goes to its handleMessage. A close reports its
 * reason as a disconnect, and an error reports the exception's text the same way.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.JavaWebSocket;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public final class SocketClient extends WebSocketClient {
    public final JavaWebSocket socket;

    public SocketClient(JavaWebSocket socket, URI uri) {
        super(uri);
        this.socket = socket;
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (JavaWebSocket.getEvents(this.socket) != null) {
            JavaWebSocket.getEvents(this.socket).onDisconnected(reason);
        }
    }

    @Override
    public void onError(Exception error) {
        if (JavaWebSocket.getEvents(this.socket) != null) {
            JavaWebSocket.getEvents(this.socket).onDisconnected(error.toString());
        }
    }

    @Override
    public void onMessage(String message) {
        // Any received message also counts as proof that the connection is up.
        JavaWebSocket.setConnected(this.socket, true);
        this.socket.handleMessage(message);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        JavaWebSocket.setConnected(this.socket, true);
        JavaWebSocket.getEvents(this.socket).onOpened();
    }
}
