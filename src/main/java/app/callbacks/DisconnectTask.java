package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Disconnect_VcaS_VideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisconnectTask implements Runnable {

    @Override
    public void run() {
        String jsonData = args[0].toString();
        try {
            JSONObject dataObj = new JSONObject(jsonData);
            Home_VcaS_Screen home_VcaS_Screen = owner.screen;
            Home_VcaS_Screen.setRemoteUserId(home_VcaS_Screen, dataObj.getString(Disconnect_VcaS_VideoCall.decodeString((Object) "")));
            if (Home_VcaS_Screen.getPendingUserId(owner.screen).equals(Home_VcaS_Screen.getRemoteUserId(owner.screen))) {
                Home_VcaS_Screen home_VcaS_Screen2 = owner.screen;
                Home_VcaS_Screen.setPendingUserId(home_VcaS_Screen2, "");
                WebrtcUtil.startCallWithOptions(owner.screen, Preference.getUserId(), Home_VcaS_Screen.getRemoteUserId(owner.screen), true, true, BuyCoi_VcaS_nModel.xorDecode((Object) ""));
                if (owner.screen.intro_dialog != null && owner.screen.intro_dialog.isShowing()) {
                    owner.screen.intro_dialog.dismiss();
                }
            }
        } catch (JSONException e) {
        }
    }

    public DisconnectTask(UiThreadListener uiThreadListener, Object[] objArr) {
        owner = uiThreadListener;
        args = objArr;
    }

    public final UiThreadListener owner;
    public final Object[] args;
}
