/*
 * Submits the name typed on NameGenderActivity. A non-empty name is saved to Preference, an
 * interstitial is requested through ManageAds, and proceed is passed as the action that continues
 * the flow. An empty field shows a short toast instead.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.FreeCallActivity.NameGenderActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.PeerConnectionHelper;

public final class NameSubmitClickListener implements View.OnClickListener {
    public final NameGenderActivity activity;

    public NameSubmitClickListener(NameGenderActivity a) {
        this.activity = a;
    }

    private void proceed(){
        NameGenderActivity.continueFromListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Only exactly empty text is rejected, so a name made only of spaces passes and is saved
        // as typed.
        if (!NameGenderActivity.getNameInput(activity).getText().toString().isEmpty()) {
            Preference.setUserName(NameGenderActivity.getNameInput(activity).getText().toString());
            // proceed is passed as the completion action, so continueFromListener is not called
            // directly from onClick.
            ManageAds.getInstance(activity).showInterstitialFor(
                    PeerConnectionHelper.decodeString(""), this::proceed
            );
        } else {
            // On this branch no name is saved and no ad is requested.
            Toast.makeText(activity, TinyDB.decodeString((Object) ""), Toast.LENGTH_SHORT).show();
        }
    }
}
