package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.StartV_VcaS_ideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

import m.b_2;
import m.d_2;
import m.m_2;

public final class StartVideoCallCallback implements d_2<StartV_VcaS_ideoCall> {
    public final ChatSingleActivity activity;

    public StartVideoCallCallback(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(b_2<StartV_VcaS_ideoCall> call, m_2<StartV_VcaS_ideoCall> response) {
        if (response.g()) {
            Preference.setCoins(Integer.parseInt(response.a().getCoins()));
        }
    }

    @Override
    public void onFailure(b_2<StartV_VcaS_ideoCall> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
