/*
 * Handles a click in the video feed: it marks the activity's pending call id as "stop", then asks
 * ManageAds to show an interstitial. It passes returnToFeed as the callback, and that callback
 * dismisses the activity's purchase dialog.
 */
package app.callbacks;

import android.view.View;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_listDatam;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;

public final class AdClickListener implements View.OnClickListener {
    public final VideoFeedPlayActivity activity;

    public AdClickListener(VideoFeedPlayActivity activity) {
        this.activity = activity;
    }

    private void returnToFeed() {
        VideoFeedPlayActivity.dismissPurchaseDialogFor(activity);
    }

    @Override
    public void onClick(View view) {
        // Set before the ad request, so the marker is already in place by the time returnToFeed
        // can run.
        activity.pendingCallId = "stop";

        ManageAds.getInstance(activity).showInterstitialFor(Chat_listDatam.decode(""), this::returnToFeed);

    }
}
