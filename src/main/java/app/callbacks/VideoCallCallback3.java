package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectCallTypeActivity;

import m.b_2;
import m.d_2;
import m.m_2;

public final class VideoCallCallback3 implements d_2<VideoCallResponse> {
    public final SelectCallTypeActivity activity;

    public VideoCallCallback3(SelectCallTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@androidx.annotation.j0 b_2<VideoCallResponse> call,
                           @androidx.annotation.j0 m_2<VideoCallResponse> response) {
        if (response != null && response.a() != null) {
        }
    }

    @Override
    public void onFailure(@androidx.annotation.j0 b_2<VideoCallResponse> call,
                          @androidx.annotation.j0 Throwable t) {
    }
}
