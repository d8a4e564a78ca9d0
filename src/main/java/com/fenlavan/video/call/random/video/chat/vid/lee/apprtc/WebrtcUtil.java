/*
 * Starts video calls by connecting the WebRTCManager singleton to a room and then setting its call
 * type and call info. Room names, the host and the ICE server list come from Preference in static
 * fields, so they are read once, when the class loads. Both entry points fall back to the default
 * room when given a null or empty name. They differ only in the connect listener they pass and in
 * how the call type is chosen.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.apprtc;

import app.callbacks.ChatConnectListener;
import app.callbacks.ChatRoomConnectListener;

import android.app.Activity;
import android.text.TextUtils;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.WebRTCManager;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MyIceServer;

public final class WebrtcUtil {
    private static String defaultRoomName = Preference.getDefaultRoomName();
    public static final String HOST = Preference.getHost();
    /**
     * The list holds two servers given by URL alone and two given a URL with a shared username and
     * credential. The same array is passed to every connect call.
     */
    private static MyIceServer[] iceServers = {new MyIceServer(Preference.getFirstIceServerUrl()), new MyIceServer(Preference.getSecondIceServerUrl()), new MyIceServer(Preference.getFirstRelayServerUrl(), Preference.getIceServerUsername(), Preference.getIceServerCredential()), new MyIceServer(Preference.getSecondRelayServerUrl(), Preference.getIceServerUsername(), Preference.getIceServerCredential())};
    private static final String TAG = "WebrtcUtil";

    public static void startCall(Activity activity, String roomName, String callInfo) {
        String room;
        if (TextUtils.isEmpty(roomName)) {
            room = defaultRoomName;
        } else {
            room = roomName;
        }
        // connect runs before setCallType, so the manager already has the room and listener when
        // the type is recorded.
        WebRTCManager.getInstance().connect(room, iceServers, new ChatRoomConnectListener(activity));
        // This entry point always uses call type 2.
        WebRTCManager.getInstance().setCallType(2, callInfo);
    }

    public static void startCallWithOptions(Activity activity, String roomName, String callInfo, boolean callTypeFlag, boolean option, String extra) {
        int callType;
        String room;
        if (TextUtils.isEmpty(roomName)) {
            room = defaultRoomName;
        } else {
            room = roomName;
        }
        WebRTCManager.getInstance().connect(room, iceServers, new ChatConnectListener(activity, callTypeFlag, option, extra));
        // The flag maps to call type 1 when true and 0 when false. This path therefore never
        // produces the type 2 used by startCall.
        if (callTypeFlag) {
            callType = 1;
        } else {
            callType = 0;
        }
        WebRTCManager.getInstance().setCallType(callType, callInfo);
    }
}
