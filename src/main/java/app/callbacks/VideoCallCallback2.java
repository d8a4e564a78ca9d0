package app.callbacks;

import androidx.annotation.NonNull;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeMainActivity;

import m.b_2;
import m.d_2;
import m.m_2;

public final class VideoCallCallback2 implements d_2<VideoCallResponse> {
    private final FreeMainActivity activity;

    public VideoCallCallback2(FreeMainActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(@NonNull b_2<VideoCallResponse> call, @NonNull m_2<VideoCallResponse> response) {
        if (response == null || response.a() == null) return;
    }

    @Override
    public void onFailure(@NonNull b_2<VideoCallResponse> call, @NonNull Throwable t) {
        // No-op
    }
}
