/*
 * Handles the Retrofit reply to a free call request. A failure finishes FreeCallingActivity. A
 * response with a body stores its channel in the static channelId and starts a WebRTC call with
 * the stored caller id, that channel, and the video flag given at construction.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeCallingActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FreeCallResponseCallback implements Callback<VideoCallResponse> {
    public final FreeCallingActivity activity;
    public final boolean isVideoCall;

    public FreeCallResponseCallback(FreeCallingActivity freeCallingActivity, boolean isVideoCall) {
        this.activity = freeCallingActivity;
        this.isVideoCall = isVideoCall;
    }

    public void onFailure(@NonNull Call<VideoCallResponse> call, @NonNull Throwable th) {
        this.activity.finish();
    }

    public void onResponse(@NonNull Call<VideoCallResponse> call, @NonNull Response<VideoCallResponse> response) {
        // A missing body neither finishes the activity nor starts a call, so the calling screen
        // stays open with no outcome.
        if (response != null && response.body() != null) {
            FreeCallingActivity.channelId = response.body().getChannel();
            WebrtcUtil.startCallWithOptions(this.activity, Preference.getCallerId(), FreeCallingActivity.channelId, true, this.isVideoCall, TinyDB.decode((Object) ""));
        }
    }
}
