/*
 * Handles a call-match event on Home_VcaS_Screen through its UiThreadListener. The user id in the
 * JSON payload of args[0] is stored as the remote id. When it equals the pending id, the pending
 * id is cleared, a WebRTC call is started from the local user id to that remote id, and the intro
 * dialog is closed if it is showing.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeCallMatchTask implements Runnable {

    @Override
    public void run() {
        // Only the first argument is read; it must exist and its text must be JSON.
        String jsonData = args[0].toString();
        try {
            // If parsing or getString throws, the remote id stays as it was and no call starts.
            JSONObject dataObj = new JSONObject(jsonData);
            Home_VcaS_Screen.setRemoteUserId(owner.screen, dataObj.getString(Disconnect_VcaS_VideoCall.decodeString((Object) "")));
            if (Home_VcaS_Screen.getPendingUserId(owner.screen).equals(Home_VcaS_Screen.getRemoteUserId(owner.screen))) {
                // The pending id is cleared before the call starts, so a repeat of the same event
                // no longer matches.
                Home_VcaS_Screen.setPendingUserId(owner.screen, "");
                WebrtcUtil.startCallWithOptions(owner.screen, Preference.getUserId(), Home_VcaS_Screen.getRemoteUserId(owner.screen), true, true, BuyCoi_VcaS_nModel.xorDecode((Object) ""));
                // The dialog may never have been created, which is why it is checked for null
                // before isShowing.
                if (owner.screen.intro_dialog != null && owner.screen.intro_dialog.isShowing()) {
                    owner.screen.intro_dialog.dismiss();
                }
            }
        } catch (JSONException e) {
        }
    }

    public HomeCallMatchTask(UiThreadListener uiThreadListener, Object[] objArr) {
        owner = uiThreadListener;
        args = objArr;
    }

    public final UiThreadListener owner;
    public final Object[] args;
}
