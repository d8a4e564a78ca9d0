/*
 * Click handler for the start screen's exit dialog: it asks ManageAds to show an interstitial and
 * passes dismissal as the callback. The dialog therefore closes only when ManageAds invokes that
 * callback, not at the moment of the click.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.StartActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public ExitDialogClickListener(StartActivity activity) {
        this.activity = activity;
    }

    private void dismissExitDialog() {
        activity.exit_dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        ManageAds.getInstance(activity).showInterstitialFor(Chat_Anser_Response.decode((Object) ""), () -> dismissExitDialog());
    }
}
