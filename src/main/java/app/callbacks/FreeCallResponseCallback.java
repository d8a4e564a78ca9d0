package app.callbacks;

import androidx.annotation.j0;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeCallingActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;

import m.b_2;
import m.d_2;
import m.m_2;

public final class FreeCallResponseCallback implements d_2<VideoCallResponse> {
    public final FreeCallingActivity activity;
    public final boolean isVideoCall;

    public FreeCallResponseCallback(FreeCallingActivity freeCallingActivity, boolean z) {
        this.activity = freeCallingActivity;
        this.isVideoCall = z;
    }

    public void onFailure(@j0 b_2<VideoCallResponse> call, @j0 Throwable th) {
    }

    public void onResponse(@j0 b_2<VideoCallResponse> call, @j0 m_2<VideoCallResponse> response) {
        if (response != null && response.a() != null) {
            FreeCallingActivity.channelId = response.a().getChannel();
            WebrtcUtil.startCallWithOptions(this.activity, Preference.getCallerId(), FreeCallingActivity.channelId, true, this.isVideoCall, TinyDB.decode((Object) ""));
        }
    }
}
