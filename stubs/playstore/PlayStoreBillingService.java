// Stand-in for the Google Play Store's in-app billing service (the far side of the AIDL
// com.android.vending.billing.IInAppBillingService), which can't be had here. It keeps a store in
// memory and answers unpaid:
// - getSkuDetails lists every SKU it is asked about (ITEM_ID_LIST) with a price, as the Play Store
//   does: DETAILS_LIST of JSON strings with productId, type, price, price_amount_micros,
//   price_currency_code, title, description. Every SKU costs 990000 micros in USD and is titled
//   with its own id.
// - getBuyIntent answers RESPONSE_CODE 0 with a BUY_INTENT (a PendingIntent), but the purchase
//   flow ends cancelled (result RESULT_CANCELED, RESPONSE_CODE 1) unless a test's own call
//   setTestPurchase(sku) lets buys of that SKU succeed: then the SKU becomes owned and the flow's
//   result is RESULT_OK with RESPONSE_CODE 0, INAPP_PURCHASE_DATA (orderId, packageName,
//   productId, purchaseTime, purchaseState, developerPayload, purchaseToken) and
//   INAPP_DATA_SIGNATURE ("": this store has no signing key). Buying an owned SKU answers 7.
//   Nothing shows a purchase screen: the flow's result is kept for the test to deliver
//   (getLastBuyResultCode()/getLastBuyResultData(), e.g. to activity.onActivityResult(1003, ...)).
// - getPurchases lists the owned purchases; consumePurchase removes one by token (8 if unknown).
// How the app reaches it under Robolectric: the app binds with a hidden action, so a test registers
// the binder for every bindService call:
//   shadowOf(app).setComponentNameAndServiceForBindService(
//       new ComponentName("com.android.vending", "InAppBillingService"), new PlayStoreBillingService(app));
// and IInAppBillingService.Stub.asInterface(binder) then returns this object.
package playstore;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PlayStoreBillingService extends IInAppBillingService.Stub {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_DEVELOPER_ERROR = 5;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final long PRICE_MICROS = 990000L;
    private static final String CURRENCY = "USD";

    private static final Object LOCK = new Object();
    private static final Map<String, JSONObject> owned = new LinkedHashMap<>(); // token -> purchase
    private static String testPurchaseSku;
    private static int orderCounter;
    private static int lastBuyResultCode = Activity.RESULT_CANCELED;
    private static Intent lastBuyResultData;

    private final Context context;

    public PlayStoreBillingService(Context context) {
        this.context = context;
    }

    // ---- test hooks ----

    /** Buys of this SKU succeed (null: every buy is cancelled again). */
    public static void setTestPurchase(String sku) {
        synchronized (LOCK) {
            testPurchaseSku = sku;
        }
    }

    /** Result code of the last purchase flow (Activity.RESULT_OK or RESULT_CANCELED). */
    public static int getLastBuyResultCode() {
        synchronized (LOCK) {
            return lastBuyResultCode;
        }
    }

    /** Result data of the last purchase flow (the Intent the Play Store would return). */
    public static Intent getLastBuyResultData() {
        synchronized (LOCK) {
            return lastBuyResultData;
        }
    }

    /** Whether a purchase of the SKU is owned (bought and not consumed). */
    public static boolean isOwned(String sku) {
        synchronized (LOCK) {
            for (JSONObject p : owned.values()) {
                if (sku.equals(p.optString("productId"))) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Forgets purchases and the test purchase. */
    public static void reset() {
        synchronized (LOCK) {
            owned.clear();
            testPurchaseSku = null;
            orderCounter = 0;
            lastBuyResultCode = Activity.RESULT_CANCELED;
            lastBuyResultData = null;
        }
    }

    // ---- IInAppBillingService ----

    private static boolean knownType(String type) {
        return "inapp".equals(type) || "subs".equals(type);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && knownType(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle out = new Bundle();
        ArrayList<String> ids = skusBundle == null ? null : skusBundle.getStringArrayList("ITEM_ID_LIST");
        if (apiVersion < 3 || !knownType(type) || ids == null) {
            out.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return out;
        }
        ArrayList<String> details = new ArrayList<>();
        for (String id : ids) {
            try {
                JSONObject o = new JSONObject();
                o.put("productId", id);
                o.put("type", type);
                o.put("price", formatPrice(PRICE_MICROS, CURRENCY));
                o.put("price_amount_micros", PRICE_MICROS);
                o.put("price_currency_code", CURRENCY);
                o.put("title", id);
                o.put("description", "");
                details.add(o.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        out.putInt("RESPONSE_CODE", RESULT_OK);
        out.putStringArrayList("DETAILS_LIST", details);
        return out;
    }

    private static String formatPrice(long micros, String currencyCode) {
        String symbol;
        try {
            symbol = Currency.getInstance(currencyCode).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            symbol = currencyCode;
        }
        return symbol + String.format(Locale.US, "%.2f", micros / 1000000.0);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Bundle out = new Bundle();
        if (apiVersion < 3 || !knownType(type) || sku == null || sku.isEmpty()) {
            out.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return out;
        }
        Intent result = new Intent();
        int resultCode;
        // The outcome is fixed here, when the intent is asked for, and each call overwrites the
        // last result; with the real store it comes only after the user finishes the launched
        // purchase screen.
        synchronized (LOCK) {
            if (isOwned(sku)) {
                out.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
                return out;
            }
            if (sku.equals(testPurchaseSku)) {
                try {
                    JSONObject p = new JSONObject();
                    p.put("orderId", "GPA.0000-0000-0000-" + String.format(Locale.US, "%05d", ++orderCounter));
                    p.put("packageName", packageName);
                    p.put("productId", sku);
                    p.put("purchaseTime", System.currentTimeMillis());
                    p.put("purchaseState", 0);
                    p.put("developerPayload", developerPayload == null ? "" : developerPayload);
                    String token = UUID.randomUUID().toString();
                    p.put("purchaseToken", token);
                    owned.put(token, p);
                    result.putExtra("RESPONSE_CODE", RESULT_OK);
                    result.putExtra("INAPP_PURCHASE_DATA", p.toString());
                    result.putExtra("INAPP_DATA_SIGNATURE", "");
                    resultCode = Activity.RESULT_OK;
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                result.putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
                resultCode = Activity.RESULT_CANCELED;
            }
            lastBuyResultCode = resultCode;
            lastBuyResultData = result;
        }
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE");
        purchaseScreen.setPackage("com.android.vending");
        purchaseScreen.putExtra("sku", sku);
        purchaseScreen.putExtra("type", type);
        PendingIntent buyIntent = PendingIntent.getActivity(context, 1001, purchaseScreen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        out.putInt("RESPONSE_CODE", RESULT_OK);
        out.putParcelable("BUY_INTENT", buyIntent);
        return out;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle out = new Bundle();
        if (apiVersion < 3 || !knownType(type)) {
            out.putInt("RESPONSE_CODE", RESULT_DEVELOPER_ERROR);
            return out;
        }
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        synchronized (LOCK) {
            // A subs query always gets empty lists, though buys of either type land in the same
            // owned map; the real store returns the subscriptions for subs.
            if ("inapp".equals(type)) {
                for (JSONObject p : owned.values()) {
                    if (packageName == null || packageName.equals(p.optString("packageName"))) {
                        items.add(p.optString("productId"));
                        data.add(p.toString());
                        signatures.add("");
                    }
                }
            }
        }
        out.putInt("RESPONSE_CODE", RESULT_OK);
        out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return out;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        if (apiVersion < 3 || purchaseToken == null || purchaseToken.isEmpty()) {
            return RESULT_DEVELOPER_ERROR;
        }
        synchronized (LOCK) {
            return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
        }
    }

    /** All owned purchases (for the Play Billing library stand-in). */
    public static ArrayList<JSONObject> ownedPurchases() {
        synchronized (LOCK) {
            return new ArrayList<>(owned.values());
        }
    }
}
