/*
 * Billing connection listener for the splash screen. After a successful setup it queries owned
 * in-app purchases from the screen's billing client and sends an acknowledgement request with each
 * purchase's token. Each request gets a new BillingListener, and a disconnect is ignored with no
 * reconnect.
 */
package app.callbacks;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;

public final class PurchaseListener implements BillingClientStateListener {
    public final Splash_VcaS_Screen screen;

    public PurchaseListener(Splash_VcaS_Screen splash_VcaS_Screen) {
        this.screen = splash_VcaS_Screen;
    }

    public void onBillingServiceDisconnected() {
    }

    public void onBillingSetupFinished(BillingResult result) {
        // 0: billing setup succeeded; hand every owned in-app purchase back to the billing client
        if (result.getResponseCode() == 0) {
            try {
                // The list is walked directly. A null result or list lands in the
                // NullPointerException handler, and any exception part-way through skips the
                // remaining purchases.
                for (Purchase purchase : Splash_VcaS_Screen.getBillingClient(this.screen).queryPurchases("inapp").getPurchasesList()) {
                    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                    params.getPurchaseToken();
                    // Acknowledgement is asynchronous; the BillingListener built around this
                    // listener receives each result.
                    BillingListener billingListener = new BillingListener(this);
                    Splash_VcaS_Screen.getBillingClient(this.screen).acknowledgePurchase(params, billingListener);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
