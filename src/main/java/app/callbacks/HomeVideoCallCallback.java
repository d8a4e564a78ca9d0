/*
 * Handles the home screen's match request. A missing response or body does nothing. In the empty
 * call mode, it stores the channel and then shows the no-user views for an empty channel or passes
 * the body to the home screen after one second. In any other mode, it starts the WebRTC call at
 * once and dismisses the intro dialog. A network failure shows the no-user views.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Api.VideoCallResponse;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.apprtc.WebrtcUtil;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeVideoCallCallback implements Callback<VideoCallResponse> {

    public final Home_VcaS_Screen screen;
    /**
     * Passed unchanged to WebrtcUtil.startCallWithOptions; it is used only in the non-empty
     * call-mode branch.
     */
    public final boolean autoStart;

    public HomeVideoCallCallback(Home_VcaS_Screen screen, boolean autoStart) {
        this.screen = screen;
        this.autoStart = autoStart;
    }

    /**
     * Shows the no-user layout and text and hides the search layout.
     */
    private void showNoUser() {
        Home_VcaS_Screen.getNoUserLayout(screen).setVisibility(View.VISIBLE);
        Home_VcaS_Screen.getNoUserText(screen).setVisibility(View.VISIBLE);
        Home_VcaS_Screen.getSearchLayout(screen).setVisibility(View.GONE);
    }

    private void handleResponse(Response<VideoCallResponse> response) {
        Home_VcaS_Screen.handleVideoCallResponse(screen, response.body());
    }

    @Override
    public void onResponse(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Response<VideoCallResponse> response) {
        // With no body, the method returns silently, and whatever the screen shows stays as it is.
        if (response == null || response.body() == null) return;

        if (Preference.getCallMode().equals("")) {
            // The static channelId is set in both branches before anything reads it.
            Home_VcaS_Screen.channelId = response.body().getChannel();
            Home_VcaS_Screen.setCurrentChannel(screen, response.body().getChannel());
            // An empty channel string is treated as no partner found.
            if (Home_VcaS_Screen.getCurrentChannel(screen).equals("")) {
                showNoUser();
            } else {
                // Posted on the main looper with a 1000 ms delay; the lambda keeps the response
                // until then.
                new Handler(Looper.getMainLooper()).postDelayed(() -> handleResponse(response), 1000);
            }
        } else {
            Home_VcaS_Screen.channelId = response.body().getChannel();
            WebrtcUtil.startCallWithOptions(screen, Preference.getUserId(), Home_VcaS_Screen.channelId, true, autoStart, Utils.decodeString(""));
            // The dialog may be absent or already hidden, so both are checked before dismissing.
            if (screen.intro_dialog != null && screen.intro_dialog.isShowing()) {
                screen.intro_dialog.dismiss();
            }
        }
    }

    @Override
    public void onFailure(@androidx.annotation.NonNull Call<VideoCallResponse> call, @androidx.annotation.NonNull Throwable t) {
        // A network failure gives the same screen state as an empty channel.
        showNoUser();
    }
}
