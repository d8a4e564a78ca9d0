/*
 * Gates a call request on the stored coin balance and acts only when the activity's remote name is
 * empty. It requests the call on the activity's channel when coins reach callPriceExtra or the
 * premium status matches the expected value. Otherwise it opens the insufficient-balance screen.
 */
package app.callbacks;

import android.content.Intent;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Calling_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Purchase_VcaS_CoinResponse;

public final class CallStartRunnable implements Runnable {
    public final Calling_Activity activity;

    public CallStartRunnable(Calling_Activity activity) {
        this.activity = activity;
    }

    // Starts the call if the balance covers its cost, otherwise opens the balance screen.
    @Override
    public void run() {
        if (activity.remoteNameValue.equals("")) {
            int coinBalance = Preference.getCoins();
            // Example: with 5 coins and a price of 10 the premium check decides the outcome; with
            // 10 coins the call is requested directly.
            if (coinBalance < activity.callPriceExtra) {
                if (!Preference.getPremiumStatus().equals(Purchase_VcaS_CoinResponse.decode((Object) ""))) {
                    Intent intent = new Intent(activity, Insufficient_Balance_screeen.class);
                    activity.startActivity(intent);
                    return;
                }
                Calling_Activity.requestCall(activity, true, Calling_Activity.getRequestedChannel(activity));
                return;
            }
            Calling_Activity.requestCall(activity, true, Calling_Activity.getRequestedChannel(activity));
        }
    }
}
