/*
 * Runs off the UI thread to load billing details for the activity's coin packs. It collects each
 * coin model's name as a product id and queries the billing service. Each returned JSON entry
 * becomes a price and SKU object that is added to conversionItems. The id list is then handed to
 * CoinsAdapterLoader on the UI thread.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ConvertRs_VcaS_Getset;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.Chat_Anser_Response;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppDetailsLoader implements Runnable {
    public final BillingServiceConnection5 outer;

    public InAppDetailsLoader(BillingServiceConnection5 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        ArrayList<String> skuList = new ArrayList<>();

        for (int i = 0; i < outer.owner.activity.coinModels.size(); i++) {
            skuList.add(outer.owner.activity.coinModels.get(i).getName());
        }

        // Query the billing service for the details of every coin pack
        Bundle querySKu = new Bundle();
        querySKu.putStringArrayList("ITEM_ID_LIST", skuList);
        try {
            Bundle skuDetails = outer.owner.activity.billingService.getSkuDetails(3, outer.owner.activity.getPackageName(), "inapp", querySKu);
            int response = skuDetails.getInt("RESPONSE_CODE");
            // In this billing API a response code of 0 means success. For any other code nothing
            // is added and no adapter update is posted.
            if (response == 0) {
                ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
                for (String thisResponse : responseList) {
                    ConvertRs_VcaS_Getset object = new ConvertRs_VcaS_Getset();
                    JSONObject jsonObject = new JSONObject(thisResponse);
                    String price = jsonObject.getString(MediaType.decodeString(""));
                    String skuId = jsonObject.getString(Chat_Anser_Response.decodeXorString((Object) ""));
                    object.setPrice(price);
                    object.setSku(skuId);
                    // Items are appended, so each run adds to whatever conversionItems already
                    // holds.
                    outer.owner.activity.conversionItems.add(object);
                }
                // This is posted only after the loop, so the UI side sees every entry from this
                // response.
                outer.owner.activity.runOnUiThread(new CoinsAdapterLoader(this, skuList));
            }
        } catch (RemoteException | JSONException e) {
        }
    }
}
