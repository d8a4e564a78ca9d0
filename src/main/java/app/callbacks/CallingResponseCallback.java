/*
 * Handles the Retrofit reply to a call request from Calling_Activity. The returned channel is
 * stored both in the static channelId and on the activity. An empty channel, or a failed request,
 * switches the screen to its no-host state. A non-empty channel sends the call after a one-second
 * delay on the main thread.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallingResponseCallback implements Callback<VideoCallResponse> {
    public final Calling_Activity activity;

    public CallingResponseCallback(Calling_Activity calling_Activity) {
        this.activity = calling_Activity;
    }

    private void handleResponse(Response<VideoCallResponse> response) {
        Calling_Activity.sendCall(this.activity, response.body());
    }

    /**
     * Replaces the end-call and typewriter views with the no-host message and the caller profile.
     */
    private void showNoHost() {
        Calling_Activity.getTxtNoHost(this.activity).setVisibility(View.VISIBLE);
        this.activity.callProfile.setVisibility(View.VISIBLE);
        Calling_Activity.getEndCallLayout(this.activity).setVisibility(View.GONE);
        Calling_Activity.getTypewriter(this.activity).setVisibility(View.GONE);
    }

    public void onFailure(Call<VideoCallResponse> call, Throwable th) {
        showNoHost();
    }

    public void onResponse(Call<VideoCallResponse> call, Response<VideoCallResponse> response) {
        // When the body is null, neither the no-host state nor the delayed send happens, so the
        // screen stays as it was.
        if (response != null && response.body() != null) {
            Calling_Activity.channelId = response.body().getChannel();
            Calling_Activity.setRequestedChannel(this.activity, response.body().getChannel());
            if (Calling_Activity.getRequestedChannel(this.activity).equals("")) {
                showNoHost();
                return;
            }
            // The 1000 ms delay is posted to the main looper, so sendCall always runs on the UI
            // thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> handleResponse(response), 1000);
        }
    }
}
