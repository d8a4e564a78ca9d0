/*
 * Answers Play Billing's purchase-acknowledgement callback for a PurchaseListener owner, and takes
 * no action on the BillingResult it receives.
 */
package app.callbacks;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class BillingListener implements AcknowledgePurchaseResponseListener {
    public final PurchaseListener owner;

    public BillingListener(PurchaseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
