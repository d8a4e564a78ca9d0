/*
 * Connection-event callback that holds the caller's activity, camera and microphone choices and
 * room id until the connection succeeds, then passes them unchanged to
 * ChatSingleActivity.startCall; a connection error starts nothing.
 */
package app.callbacks;

import android.app.Activity;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ws.IConnectEvent;

// Opens the single chat screen once the connection is established.
public final class ChatConnectListener implements IConnectEvent {
    public final Activity activity;
    public final boolean cameraEnabled;
    public final boolean micEnabled;
    public final String roomId;

    /**
     * Values are stored as given and not checked here, so a null activity or room id reaches
     * startCall as is.
     */
    public ChatConnectListener(Activity activity, boolean cameraEnabled, boolean micEnabled, String roomId) {
        this.activity = activity;
        this.cameraEnabled = cameraEnabled;
        this.micEnabled = micEnabled;
        this.roomId = roomId;
    }

    @Override
    public void onConnected() {
        ChatSingleActivity.startCall(activity, cameraEnabled, micEnabled, roomId);
    }

    @Override
    public void onConnectError(String error) { /* ignored */ }
}
