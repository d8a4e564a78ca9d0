package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import m.b_2;
import m.d_2;
import m.m_2;

public final class CallingResponseCallback implements d_2<VideoCallResponse> {
    public final Calling_Activity activity;

    public CallingResponseCallback(Calling_Activity calling_Activity) {
        this.activity = calling_Activity;
    }

    private void handleResponse(m_2 response) {
        Calling_Activity.reportCallResponse(this.activity, (VideoCallResponse) response.a());
    }

    public void onFailure(b_2<VideoCallResponse> call, Throwable th) {
    }

    public void onResponse(b_2<VideoCallResponse> call, m_2<VideoCallResponse> response) {
        if (response != null && response.a() != null) {
            Calling_Activity.channelId = response.a().getChannel();
            Calling_Activity.setRemoteAvatar(this.activity, response.a().getChannel());
            if (Calling_Activity.getCallerName(this.activity).equals("")) {
                Calling_Activity.getTxtNoHost(this.activity).setVisibility(0);
                Calling_Activity.getCallProfile(this.activity).setVisibility(0);
                Calling_Activity.getEndCallLayout(this.activity).setVisibility(8);
                Calling_Activity.getTypewriter(this.activity).setVisibility(8);
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> handleResponse(response), 1000);
        }
    }
}
