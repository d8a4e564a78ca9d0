/*
 * Retrofit callback for the video-call request sent from SpinActivity3; on Android, Retrofit runs
 * both methods on the main thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.SpinActivity3;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpinCallRequestCallback implements Callback<VideoCallResponse> {
    public final SpinActivity3 activity;

    public SpinCallRequestCallback(SpinActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Response<VideoCallResponse> response) {
        // Returns early on a null response or body; body() is null for error statuses.
        if (response == null || response.body() == null) {
            return;
        }
    }

    @Override
    public void onFailure(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Throwable t) { }
}
