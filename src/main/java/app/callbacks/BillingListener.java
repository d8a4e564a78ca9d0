package app.callbacks;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.h_2;

public final class BillingListener implements c_2 {
    public final PurchaseListener owner;

    public BillingListener(PurchaseListener owner) {
        this.owner = owner;
    }

    @Override
    public void c(h_2 responseCode) {
    }
}
