/*
 * Handles the server reply when a chat call starts. A successful reply stores the returned balance
 * and starts the once-a-minute balance check by posting a new ChatCheckRunnable on the activity's
 * handler. A failure only dismisses the progress dialog.
 */
package app.callbacks;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.StartV_VcaS_ideoCall;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.ui.ChatSingleActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChatStartCallback implements Callback<StartV_VcaS_ideoCall> {

    public final ChatSingleActivity activity;

    public ChatStartCallback(ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StartV_VcaS_ideoCall> call, Response<StartV_VcaS_ideoCall> response) {
        // An unsuccessful HTTP status neither updates the balance nor starts the check loop.
        if (response.isSuccessful()) {
            // The balance arrives as a string; a non-numeric value throws here before the loop is
            // scheduled.
            Preference.setCoins(Integer.parseInt(response.body().getBalance()));

            // Stored on the activity so that ChatCheckRunnable can repost this same instance each
            // minute.
            activity.balanceCheckTask =
                    new ChatCheckRunnable(this);
            // The first check runs 60 seconds after the call starts, not at once.
            activity.handler.postDelayed(
                    activity.balanceCheckTask,
                    60000
            );
        }
    }

    @Override
    public void onFailure(Call<StartV_VcaS_ideoCall> call, Throwable t) {
        Utils_VcaS_.dismissProgressDialog();
    }
}
