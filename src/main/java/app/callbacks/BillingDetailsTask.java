/*
 * Fetches in-app SKU details for the connection's single product id through the billing service,
 * using API version 3 and type "inapp". It then pulls a price and currency symbol out of each
 * returned JSON entry and posts them to the UI thread through PriceUpdateRunnable. A non-zero
 * response code posts nothing, and remote or JSON errors are only logged.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Home_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.SkuDetails;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.JoinRen_VcaS_domCall;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingDetailsTask implements Runnable {
    public final BillingServiceConnection4 connection;

    public BillingDetailsTask(BillingServiceConnection4 connection) {
        this.connection = connection;
    }

    // Queries the product's SKU details and shows its price on the UI thread.
    @Override
    public void run() {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(connection.productId);
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skuList);
        try {
            Bundle details = connection.activity.inAppBilling_VcaS_Service.getSkuDetails(3,
                    connection.activity.getPackageName(), "inapp", query);
            if (details.getInt("RESPONSE_CODE") == 0) {
                Iterator<String> iterator = details.getStringArrayList("DETAILS_LIST").iterator();
                String price = "";
                String currencySymbol = "";
                // With several entries only the last one's price and symbol survive; with an empty
                // list both stay empty strings and are still posted.
                while (iterator.hasNext()) {
                    String detailJson = iterator.next();
                    JSONObject json = new JSONObject(detailJson);
                    json.getString(SkuDetails.decode(""));
                    currencySymbol = Home_VcaS_Screen.getCurrencySymbol(
                            json.getString(JoinRen_VcaS_domCall.decode((Object) "")));
                    // The symbol found on the line above is removed from the price text, so the
                    // posted price holds only what remains once that symbol is taken out.
                    price = json.getString(SkuDetails.decode("")).replace(currencySymbol, "");
                }
                connection.activity.runOnUiThread(new PriceUpdateRunnable(this, price, currencySymbol));
            }
        } catch (RemoteException | JSONException e) {
            e.printStackTrace();
        }
    }
}
