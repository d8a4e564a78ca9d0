/*
 * Retrofit callback for the video-call request sent from FreeMainActivity; on Android, Retrofit
 * runs both methods on the main thread.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FreeMainCallRequestCallback implements Callback<VideoCallResponse> {
    private final FreeMainActivity activity;

    public FreeMainCallRequestCallback(FreeMainActivity a) {
        this.activity = a;
    }

    @Override
    public void onResponse(@NonNull Call<VideoCallResponse> call, @NonNull Response<VideoCallResponse> response) {
        // A null response or body ends the handling here; body() is null for unsuccessful
        // statuses.
        if (response == null || response.body() == null) return;
    }

    /**
     * Network and conversion failures arrive here rather than in onResponse.
     */
    @Override
    public void onFailure(@NonNull Call<VideoCallResponse> call, @NonNull Throwable t) {
        // No-op
    }
}
