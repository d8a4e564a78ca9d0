/*
 * Runs on the worker thread started by BillingServiceConnection. It asks the bound in-app billing
 * service, using API version 3 and item type "inapp", for the details of the product id held in
 * Preference.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.RemoteException;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

public final class BillingQueryRunnable implements Runnable {
    public final BillingServiceConnection connection;

    public BillingQueryRunnable(BillingServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Bundle querySKu = new Bundle();
        querySKu.putString("ITEM_ID_LIST", Preference.getProductId());

        try {
            // This is a remote binder call, so it can throw RemoteException, which is caught and
            // printed.
            Bundle skuDetails = connection.connection.inAppBilling_VcaS_Service.getSkuDetails(3, connection.connection.getPackageName(), "inapp", querySKu);
            int response = skuDetails.getInt("RESPONSE_CODE");
            if (response == 0) {
                skuDetails.getStringArrayList("DETAILS_LIST");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
