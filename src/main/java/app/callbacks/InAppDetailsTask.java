/*
 * Runnable that asks the billing service on the owning connection's screen for details of in-app
 * items, using the item id list stored in Preference. It calls getSkuDetails with API version 3
 * and checks the returned response code. A RemoteException from the call is only printed.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

import java.util.ArrayList;

public final class InAppDetailsTask implements Runnable{

    public final BillingServiceConnection3 owner;

    public InAppDetailsTask(BillingServiceConnection3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // ask the billing service for the details of the stored in-app item ids
        Bundle querySku= new Bundle();
        querySku.putString("ITEM_ID_LIST", Preference.getItemIdList());
        try {
            Bundle skuDetails= owner.screen.billingService.getSkuDetails(3, owner.screen.getPackageName(),
                    "inapp", querySku);
            int response= skuDetails.getInt("RESPONSE_CODE");
            // Zero is this billing API's success code; any other code ends the task without
            // reading details.
            if (response == 0) {
                ArrayList<String> responseList= skuDetails.getStringArrayList("DETAILS_LIST");
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
}
