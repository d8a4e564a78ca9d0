/*
 * Retrofit callback for the video-call request sent from SelectCallTypeActivity; on Android,
 * Retrofit delivers both methods on the main thread.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.SelectCallTypeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallTypeCallRequestCallback implements Callback<VideoCallResponse> {
    public final SelectCallTypeActivity activity;

    public CallTypeCallRequestCallback(SelectCallTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call<VideoCallResponse> call,
                           @androidx.annotation.NonNull Response<VideoCallResponse> response) {
        // Both the response and its body are checked, since body() is null for unsuccessful HTTP
        // statuses.
        if (response != null && response.body() != null) {
        }
    }

    /**
     * Network errors and conversion failures arrive here instead of in onResponse.
     */
    @Override
    public void onFailure(@androidx.annotation.NonNull Call<VideoCallResponse> call,
                          @androidx.annotation.NonNull Throwable t) {
    }
}
