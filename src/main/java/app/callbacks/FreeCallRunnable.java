/*
 * Chooses how a free call continues when this task runs. If the stored call mode equals the value
 * returned by RandomGirlModel.decode, the user is sent to FakeVideoCallActivity and the calling
 * screen finishes. Any other mode requests a call from FreeCallingActivity with the flag false.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FakeVideoCallActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.FreeCallingActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;

public final class FreeCallRunnable implements Runnable {
    public final FreeCallingActivity activity;

    public FreeCallRunnable(FreeCallingActivity freeCallingActivity) {
        this.activity = freeCallingActivity;
    }

    public void run() {
        if (Preference.getCallMode().equals(RandomGirlModel.decode((Object) ""))) {
            Intent intent = new Intent(this.activity, FakeVideoCallActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
            return;
        }
        FreeCallingActivity.requestCall(this.activity, false);
    }
}
