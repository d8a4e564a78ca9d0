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
    public void onResponse(@androidx.annotation.j0 Call<VideoCallResponse> call, @androidx.annotation.j0 Response<VideoCallResponse> response) {
        if (response != null && response.body() != null) {
            // Do nothing
        }
    }

    @Override
    public void onFailure(@androidx.annotation.j0 Call<VideoCallResponse> call, @androidx.annotation.j0 Throwable t) {
        // Do nothing
    }
}
