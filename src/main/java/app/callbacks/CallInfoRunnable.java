/*
 * Parses a purchase JSON string, consumes that purchase through the activity's billing service and
 * records its status and name in Preference. It then queues two UI-thread runnables that receive
 * this object, and the second also receives the parsed name and token.
 */
package app.callbacks;

import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Insufficient_Balance_screeen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.TinyDB;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MemberBean;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallInfoRunnable implements Runnable {

    public final Insufficient_Balance_screeen activity;
    public final String json;

    public CallInfoRunnable(Insufficient_Balance_screeen activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // A parse error or a missing key throws JSONException before anything is consumed,
            // saved or posted; the exception is only logged.
            JSONObject obj = new JSONObject(json);

            String name = obj.getString(MemberBean.decodeString((Object) ""));
            String token = obj.getString(TinyDB.decodeString((Object) ""));

            // The purchase value sent here is read with the same MemberBean key that produced
            // name.
            activity.billingService.consumePurchase(
                    3, activity.getPackageName(), obj.getString(MemberBean.decodeString((Object) ""))
            );

            Preference.savePurchaseStatus(TinyDB.decodeString((Object) ""));
            Preference.saveLastPurchase(name);

            // Both are handed to runOnUiThread in this order, so the toast runnable runs before
            // the purchase log runnable.
            activity.runOnUiThread(new ToastRunnable2(this));
            activity.runOnUiThread(new PurchaseLogRunnable(this, name, token));

        } catch (JSONException | RemoteException e) {
            e.printStackTrace();
        }
    }
}
