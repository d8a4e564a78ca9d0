/*
 * Retrofit callback for a video call request made by the video feed screen. Neither the response
 * handler nor the failure handler changes the activity or any other state. The response body is
 * checked for null but not read.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCallCallback implements Callback<VideoCallResponse> {
    public final VideoFeedPlayActivity activity;

    public VideoCallCallback(VideoFeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Response<VideoCallResponse> response) {
        if (response != null && response.body() != null) {
            // Do nothing
        }
    }

    @Override
    public void onFailure(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Throwable t) {
        // Do nothing
    }
}
