package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.JavaWebSocket;

import java.net.URI;

import l.b.r.h_2;

public final class SocketClient extends l.b.m.b_2 {
    public final JavaWebSocket socket;

    public SocketClient(JavaWebSocket socket, URI uri) {
        super(uri);
        this.socket = socket;
    }

    @Override
    public void k0(int code, String reason, boolean remote) {
        if (JavaWebSocket.getEvents(this.socket) != null) {
            JavaWebSocket.getEvents(this.socket).onDisconnected(reason);
        }
    }

    @Override
    public void n0(Exception error) {
        if (JavaWebSocket.getEvents(this.socket) != null) {
            JavaWebSocket.getEvents(this.socket).onDisconnected(error.toString());
        }
    }

    @Override
    public void p0(String message) {
        JavaWebSocket.setConnected(this.socket, true);
        this.socket.handleMessage(message);
    }

    @Override
    public void r0(h_2 handshake) {
        JavaWebSocket.setConnected(this.socket, true);
        JavaWebSocket.getEvents(this.socket).onOpened();
    }
}
