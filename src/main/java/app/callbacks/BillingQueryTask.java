/*
 * Fetches price details for one in-app product and turns each result into a coin-list entry on the
 * host's activity. The run method builds a one-item product list, calls getSkuDetails with API
 * version 3 and the "inapp" type, and reads each entry as JSON. It adds a model holding the
 * entry's id and price to the activity's coinList. Remote and JSON errors are only printed, so a
 * failed query simply adds nothing more.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ConvertRs_VcaS_Getset;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Authenti_VcaS_cationn;
import com.fenlavan.video.call.random.video.chat.vid.lee.notification.NotificationUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingQueryTask implements Runnable {

    public final BillingServiceConnection2 host;

    public BillingQueryTask(BillingServiceConnection2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The query asks for exactly one product, whose id comes from the stored preferences.
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(Preference.getProductId());
        Bundle querySkus = new Bundle();
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

        try {
            // This is a remote call into the billing service bound on the activity; a
            // RemoteException skips every step after it.
            Bundle skuDetails = host.activity.billingService
                    .getSkuDetails(3, host.activity.getPackageName(), "inapp", querySkus);

            int response = skuDetails.getInt("RESPONSE_CODE");
            // Only response code 0 reads the details list; any other code leaves coinList as it
            // was, with nothing reported.
            if (response == 0) {
                ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

                for (String thisResponse : responseList) {
                    ConvertRs_VcaS_Getset object = new ConvertRs_VcaS_Getset();
                    // A malformed entry throws JSONException, which ends the loop but keeps the
                    // entries already added.
                    JSONObject jsonObject = new JSONObject(thisResponse);
                    String id = jsonObject.getString(Authenti_VcaS_cationn.decodeString((Object) ""));
                    String amount = jsonObject.getString(NotificationUtils.decodeString((Object) ""));

                    object.setId(id);
                    object.setPrice(amount);

                    // The list is not cleared here, so each run appends to whatever coinList
                    // already holds.
                    host.activity.coinList.add(object);
                }
            }
        } catch (RemoteException | JSONException e) {
            e.printStackTrace();
        }
    }
}
