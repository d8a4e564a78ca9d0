/*
 * Retrofit callback for the video-call request on VideoFeedPlayActivity. It stores the returned
 * channel both in the static channelId and through setRequestedChannel, then either shows the
 * no-host state or, one second later on the main thread, passes the body to reportCallResponseFor.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoFeedCallback implements Callback<VideoCallResponse> {
    public final VideoFeedPlayActivity activity;

    public VideoFeedCallback(VideoFeedPlayActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull final Response<VideoCallResponse> response) {
        // A reply with no body leaves the screen unchanged, just as a failure does.
        if (response == null || response.body() == null) {
            return;
        }

        VideoFeedPlayActivity.channelId = response.body().getChannel();
        VideoFeedPlayActivity.setRequestedChannel(activity, response.body().getChannel());

        // Only an exactly empty channel string counts as no host; any other value goes to the
        // delayed branch.
        if (VideoFeedPlayActivity.getRequestedChannel(activity).equals("")) {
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
    public void onFailure(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Throwable t) {
        // Failures are ignored.
    }

    /**
     * Runs from the Handler posted in onResponse, on the main thread about 1000 ms later, so the
     * activity gets the body only after that delay.
     */
    private void applyResponse(Response<VideoCallResponse> response) {
        VideoFeedPlayActivity.reportCallResponseFor(activity, response.body());
    }
}
