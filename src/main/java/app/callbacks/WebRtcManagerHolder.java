/*
 * Holds one WebRTCManager, created when the class loads, and returns that same instance to every
 * caller; the private constructor stops anyone from making instances.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.WebRTCManager;

public final class WebRtcManagerHolder {

    private static WebRTCManager webRtcManager = new WebRTCManager();

    private WebRtcManagerHolder() {

    }

    public static WebRTCManager getWebRtcManager() {
        return webRtcManager;
    }
}
