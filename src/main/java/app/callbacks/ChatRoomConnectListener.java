/*
 * Socket connection listener for a chat room. On connect it passes the stored activity to
 * ChatRoomActivity.onRoomConnected; connection errors are dropped with no action or retry.
 */
package app.callbacks;

import android.app.Activity;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatRoomActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.IConnectEvent;

public final class ChatRoomConnectListener implements IConnectEvent {
    public final Activity activity;

    public ChatRoomConnectListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnectError(String str) {
    }

    @Override
    public final void onConnected() {
        ChatRoomActivity.onRoomConnected(this.activity);
    }
}
