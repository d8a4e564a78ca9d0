/*
 * Handles the stop button of a call. It marks remoteNameValue as "stop", then asks ManageAds for
 * an interstitial and passes endCall as the action that finishes the call.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.utils.Utils;

public final class CallingStopClickListener implements View.OnClickListener {
    public final Calling_Activity callingActivity;
    public CallingStopClickListener(Calling_Activity a){ this.callingActivity = a; }

    /**
     * Called only as the callback handed to showInterstitialFor, never directly from onClick.
     */
    private void endCall(){ Calling_Activity.finishCall(callingActivity); }

    @Override public void onClick(View v) {
        // Set before the ad request, so the value is already "stop" whenever finishCall runs.
        callingActivity.remoteNameValue = "stop";
        ManageAds.getInstance(callingActivity).showInterstitialFor(
                Utils.decodeString(""), this::endCall
        );
    }
}
