/*
 * Handles a call-match event for Calling_Activity. The channel in the JSON payload of args[0] is
 * stored as the announced channel. Only when it equals the channel this activity requested is the
 * request cleared and a WebRTC call started with the stored remote name.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallMatchRunnable implements Runnable {
    public final CallingEventListener holder;
    public final Object[] args;
    public CallMatchRunnable(CallingEventListener h, Object[] args){ this.holder=h; this.args=args; }

    @Override public void run() {
        // args must hold at least one element; toString is used, so any object whose text is JSON
        // is accepted.
        final String finalJson = args[0].toString();
        try {
            // If parsing or getString throws, the announced channel is left unchanged and no call
            // starts.
            final JSONObject j = new JSONObject(finalJson);
            Calling_Activity.setAnnouncedChannel(holder.activity, j.getString(DeductCoin.decodeString((Object) "")));
            if (Calling_Activity.getRequestedChannel(holder.activity).equals(Calling_Activity.getAnnouncedChannel(holder.activity))) {
                // The request is cleared before the call starts, so a repeat of the same event no
                // longer matches.
                Calling_Activity.setRequestedChannel(holder.activity, "");
                WebrtcUtil.startCallWithOptions(holder.activity, Preference.getRemoteName(),
                        Calling_Activity.getAnnouncedChannel(holder.activity), true, true,
                        PeerConnectionHelper.decodeString(""));
            }
        } catch (JSONException ex) {}
    }
}
