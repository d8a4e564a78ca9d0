/*
 * Receives the result of a video call request made for Home_VcaS_Screen. onResponse checks for a
 * response with a body but acts on neither, and onFailure does nothing, so the screen is not
 * changed either way.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VideoCallResponseCallback implements Callback<VideoCallResponse> {
    public final Home_VcaS_Screen screen;

    public VideoCallResponseCallback(Home_VcaS_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Response<VideoCallResponse> response) {
        // The response check only guards the empty block, so no field of the body is read.
        if (response != null && response.body() != null) {
        }
    }

    @Override
    public void onFailure(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Throwable t) {
        // No action needed for failure case inside callback
    }
}
