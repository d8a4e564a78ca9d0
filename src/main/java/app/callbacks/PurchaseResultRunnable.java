/*
 * Processes one purchase's JSON when run. It reads the item id and purchase token, consumes the
 * purchase through the activity's billing service, records the item, reports it to the server and
 * logs a coin-purchase event.
 */
package app.callbacks;

import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Coin_VcaS_Activity;
import com.fenlavan.video.call.random.video.chat.vid.lee.BuildConfig;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.ChatingListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseResultRunnable implements Runnable {
    public final Coin_VcaS_Activity activity;
    public final String jsonText;

    public PurchaseResultRunnable(Coin_VcaS_Activity activity, String purchaseDataJson) {
        this.activity = activity;
        this.jsonText = purchaseDataJson;
    }

    @Override
    public void run() {
        try {
            // Any missing key makes getString throw JSONException, which skips every later step,
            // including consumption.
            JSONObject json = new JSONObject(this.jsonText);
            String itemId = json.getString(BuildConfig.decodeString(""));
            String token = json.getString(ChatingListResponse.decodeXorString((Object) ""));

            // Billing API version 3
            this.activity.billingService.consumePurchase(3, this.activity.getPackageName(), token);
            Preference.setPurchasedItemId(itemId);
            String receipt = json.getString(BuildConfig.decodeString(""));
            this.activity.sendPurchaseToServer(itemId, receipt);
            // The event name is three decoded and constant parts concatenated.
            Utils_VcaS_.logEvent(this.activity, ChatingListResponse.decodeXorString((Object) "") + Utils_VcaS_.coinPurchase+BuildConfig.decodeString(""));
        } catch (JSONException | RemoteException e) {
            e.printStackTrace();
        }
    }
}
