package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import m.b_2;
import m.d_2;
import m.m_2;

public final class SpinResponseCallback2 implements d_2<VideoCallResponse> {
    public final SpinActivity3 activity;

    public SpinResponseCallback2(SpinActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@androidx.annotation.j0 b_2<VideoCallResponse> call, @androidx.annotation.j0 m_2<VideoCallResponse> response) {
        if (response == null || response.a() == null) {
            return;
        }
    }

    @Override
    public void onFailure(@androidx.annotation.j0 b_2<VideoCallResponse> call, @androidx.annotation.j0 Throwable t) { }
}
