// Stand-in for the Google Play Billing Library's com.android.billingclient.api.BillingClient (3.x).
// There is no Play Store here: startConnection reports setup OK (on the main thread), queryPurchases
// lists what the in-memory store playstore.PlayStoreBillingService holds as owned (nothing unless a
// test bought something there), acknowledgePurchase answers OK for an owned token, else
// ITEM_NOT_OWNED. It never launches a billing flow.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import playstore.PlayStoreBillingService;

public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            // The purchases listener is checked but not kept, so, unlike the library,
            // onPurchasesUpdated is never called.
            return new LocalBillingClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    private static final class LocalBillingClient extends BillingClient {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());

        LocalBillingClient(Context context) {
            this.context = context;
        }

        private static BillingResult result(int code) {
            return BillingResult.newBuilder().setResponseCode(code).build();
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // onBillingServiceDisconnected is never called, while the library calls it when the
            // connection to Play is lost.
            main.post(() -> listener.onBillingSetupFinished(result(PlayStoreBillingService.RESULT_OK)));
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            List<Purchase> list = new ArrayList<>();
            // Any other type, such as subs, gives an empty list.
            if ("inapp".equals(skuType)) {
                for (JSONObject p : PlayStoreBillingService.ownedPurchases()) {
                    if (context.getPackageName().equals(p.optString("packageName"))) {
                        try {
                            list.add(new Purchase(p.toString(), ""));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            return new Purchase.PurchasesResult(result(PlayStoreBillingService.RESULT_OK), list);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            boolean owned = false;
            for (JSONObject p : PlayStoreBillingService.ownedPurchases()) {
                if (p.optString("purchaseToken").equals(params.getPurchaseToken())) {
                    owned = true;
                }
            }
            int code = owned ? PlayStoreBillingService.RESULT_OK : PlayStoreBillingService.RESULT_ITEM_NOT_OWNED;
            main.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
        }
    }
}
