package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import m.b_2;
import m.d_2;
import m.m_2;

public final class VideoFeedCallback implements d_2<VideoCallResponse> {
    public final VideoFeedPlayActivity activity;

    public VideoFeedCallback(VideoFeedPlayActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(@androidx.annotation.j0 b_2<VideoCallResponse> call, @androidx.annotation.j0 final m_2<VideoCallResponse> response) {
        if (response == null || response.a() == null) {
            return;
        }

        VideoFeedPlayActivity.channelId = response.a().getChannel();
        VideoFeedPlayActivity.setCallerIdFor(activity, response.a().getChannel());

        if (VideoFeedPlayActivity.getDialogImageUrl(activity).equals("")) {
            // Show the no-host text and go-back button, hide the end-call layout.
            VideoFeedPlayActivity.getNoHostText(activity).setVisibility(View.VISIBLE);
            VideoFeedPlayActivity.getGoBackImageView(activity).setVisibility(View.VISIBLE);
            VideoFeedPlayActivity.getEndCallLayout(activity).setVisibility(View.GONE);
        } else {
            // Hand the response to the activity after one second.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() { applyResponse(response); }
            }, 1000);
        }
    }

    @Override
    public void onFailure(@androidx.annotation.j0 b_2<VideoCallResponse> call, @androidx.annotation.j0 Throwable t) {
        // Failures are ignored.
    }

    private void applyResponse(m_2<VideoCallResponse> response) {
        VideoFeedPlayActivity.reportCallResponseFor(activity, response.a());
    }
}
