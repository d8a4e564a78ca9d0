/*
 * Runs a balance check before a video-feed user is registered for a call, and does nothing if the
 * activity's pending call id is "stop". Users with a non-empty member type, and users without one
 * whose paid flag is "1", are registered when their coins cover the cost. If the coins fall short,
 * the insufficient-balance screen opens from the caller activity. Users with neither condition are
 * left alone.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.VideoFeedPlayActivity;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

public final class BalanceCheckTask implements Runnable {
    public final VideoFeedPlayActivity activity;
    public final int cost;
    public final String userId;
    public final Activity callerActivity;

    public BalanceCheckTask(VideoFeedPlayActivity videoFeedPlayActivity, int i, String str, Activity activity) {
        this.activity = videoFeedPlayActivity;
        this.cost = i;
        this.userId = str;
        this.callerActivity = activity;
    }

    public void run() {
        Intent intent;
        if (!this.activity.pendingCallId.equals("stop")) {
            if (!Preference.getMemberType().equals("")) {
                // The comparison includes equality. For example, a cost of 50 with 50 coins
                // registers the user, while 49 coins opens the insufficient-balance screen.
                if (Preference.getCoins() >= this.cost) {
                    VideoFeedPlayActivity.registerUserFor(this.activity, true, this.userId);
                    return;
                }
                intent = new Intent(this.callerActivity, Insufficient_Balance_screeen.class);
            } else if (!Preference.getPaidFlag().equals("1")) {
                return;
            } else {
                if (Preference.getCoins() >= this.cost) {
                    VideoFeedPlayActivity.registerUserFor(this.activity, true, this.userId);
                    return;
                }
                intent = new Intent(this.callerActivity, Insufficient_Balance_screeen.class);
            }
            this.callerActivity.startActivity(intent);
        }
    }
}
