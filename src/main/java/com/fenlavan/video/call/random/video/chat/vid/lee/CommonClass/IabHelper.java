/*
 * Every public call first rejects a disposed helper. Every call except startSetup also rejects a
 * helper whose setup has not succeeded. All methods share the service reference, the setup flag
 * and one busy flag for async work. Callers must run startSetup, wait for a success result, then
 * query or consume, and finally call dispose, after which the helper cannot be reused. Inventory
 * queries page through getPurchases and ask for SKU details in batches of 20, and service codes or
 * exceptions end up as IabResult codes or IabException.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.InventoryQueryTask;
import app.callbacks.PurchaseConsumeTask;

// In-app billing (v3) over the Play Store's IInAppBillingService: binds the service (startSetup),
// lists the owned purchases and SKU details (queryInventory / queryInventoryAsync) and consumes
// purchases (consume / consumeAsync). The async calls run InventoryQueryTask / PurchaseConsumeTask
// on a thread of their own and answer on the caller's thread.
public class IabHelper {
    /**
     * Codes 0 and 3 come from the billing service. The helper's own codes are -1001 and below, so
     * they never clash with a service code.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_ERROR_BASE = -1000;
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;
    public static final int IABHELPER_INVALID_CONSUMPTION = -1010;

    /**
     * Passed as the itemType argument of every service call and stored on each Purchase and
     * SkuDetails, so Inventory.getAllOwnedSkus can filter by them.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";

    /**
     * Keys read from the Bundles that getPurchases and getSkuDetails return, except
     * GET_SKU_DETAILS_ITEM_LIST, which is the key of the request Bundle.
     */
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String RESPONSE_GET_SKU_DETAILS_LIST = "DETAILS_LIST";
    public static final String RESPONSE_INAPP_ITEM_LIST = "INAPP_PURCHASE_ITEM_LIST";
    public static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    /**
     * A non-empty value in a getPurchases reply means more pages exist, and it is sent back to
     * fetch the next one.
     */
    public static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
    public static final String GET_SKU_DETAILS_ITEM_LIST = "ITEM_ID_LIST";

    /**
     * Set only in onServiceConnected after the in-app check passes, and cleared by dispose;
     * checkSetupDone tests it before every query and consume.
     */
    boolean mSetupDone = false;
    public boolean disposed = false;
    /**
     * Decides whether queryInventory also asks for subscription purchases and details.
     */
    boolean mSubscriptionsSupported = false;
    /**
     * One async operation at a time: flagStartAsync sets these, and endAsyncOperation or
     * finishAsync clears them.
     */
    boolean mAsyncInProgress = false;
    String mAsyncOperation = "";

    Context mContext;
    IInAppBillingService mService;
    ServiceConnection mServiceConn;
    String mSignatureBase64;

    public IabHelper(Context ctx, String base64PublicKey) {
        // Keeps the application context, so the helper does not hold an activity alive while
        // bound.
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    /**
     * The result reaches the listener either later from onServiceConnected or at once if
     * bindService returns false. Since mSetupDone turns true only after a successful connection, a
     * second call made while the first bind is still pending passes this check.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        if (mSetupDone) {
            throw new IllegalStateException(decodeString(""));
        }
        mServiceConn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the service reference is dropped; mSetupDone is left as it was.
                mService = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A connection that arrives after dispose is ignored, and the listener is never
                // called.
                if (disposed) {
                    return;
                }
                mService = IInAppBillingService.Stub.asInterface(service);
                if (mService == null) {
                    if (listener != null) {
                        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, decodeString("")));
                    }
                    return;
                }
                String packageName = mContext.getPackageName();
                try {
                    // API version 3 must support in-app items. Any other response is passed to the
                    // listener unchanged, and setup stays not done.
                    int response = mService.isBillingSupported(3, packageName, ITEM_TYPE_INAPP);
                    if (response != BILLING_RESPONSE_RESULT_OK) {
                        if (listener != null) {
                            listener.onIabSetupFinished(new IabResult(response, decodeString("")));
                        }
                        mSubscriptionsSupported = false;
                        return;
                    }
                    // Subscriptions are optional: an unsupported answer only clears the flag and
                    // does not fail setup.
                    mSubscriptionsSupported = mService.isBillingSupported(3, packageName, ITEM_TYPE_SUBS) == BILLING_RESPONSE_RESULT_OK;
                    // Set before the success callback, so the listener may start queries straight
                    // away.
                    mSetupDone = true;
                } catch (RemoteException e) {
                    if (listener != null) {
                        // A binder failure during either check is reported as -1001, and setup
                        // stays not done.
                        listener.onIabSetupFinished(new IabResult(IABHELPER_REMOTE_EXCEPTION, decodeString("")));
                    }
                    return;
                }
                if (listener != null) {
                    listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, decodeString("")));
                }
            }
        };
        Intent serviceIntent = new Intent(decodeString(""));
        serviceIntent.setPackage(decode(""));
        // If binding fails, code 3 is reported at once on the caller's thread, and no connection
        // callback follows.
        if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
            if (listener != null) {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, decodeString("")));
            }
        }
    }

    /**
     * After this call every public entry point throws through checkNotDisposed. A second call
     * finds mServiceConn null and does not unbind again.
     */
    public void dispose() {
        mSetupDone = false;
        if (mServiceConn != null && mContext != null) {
            mContext.unbindService(mServiceConn);
        }
        disposed = true;
        mContext = null;
        mServiceConn = null;
        mService = null;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException(decodeString(""));
        }
    }

    void checkSetupDone(String operation) {
        if (!mSetupDone) {
            // The operation name is appended to the message, so the exception says which call came
            // too early.
            throw new IllegalStateException(decodeString("") + operation);
        }
    }

    /**
     * Blocking. In-app purchases come first, then in-app details if asked, and subscription
     * purchases and details only when subscriptions are supported. The first non-OK code aborts
     * with an IabException carrying that code, and the partly filled inventory is dropped. For
     * example, with querySkuDetails false and no subscription support, only the in-app
     * getPurchases paging runs.
     */
    public Inventory queryInventory(boolean querySkuDetails, List moreItemSkus, List moreSubsSkus) throws IabException {
        checkNotDisposed();
        checkSetupDone(decodeString(""));
        try {
            Inventory inv = new Inventory();
            int r = queryPurchases(inv, ITEM_TYPE_INAPP);
            if (r != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(r, decodeString(""));
            }
            if (querySkuDetails) {
                r = querySkuDetails(ITEM_TYPE_INAPP, inv, moreItemSkus);
                if (r != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(r, decodeString(""));
                }
            }
            if (mSubscriptionsSupported) {
                r = queryPurchases(inv, ITEM_TYPE_SUBS);
                if (r != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(r, decodeString(""));
                }
                if (querySkuDetails) {
                    r = querySkuDetails(ITEM_TYPE_SUBS, inv, moreSubsSkus);
                    if (r != BILLING_RESPONSE_RESULT_OK) {
                        throw new IabException(r, decodeString(""));
                    }
                }
            }
            return inv;
        } catch (RemoteException e) {
            // Binder failures become -1001; a JSONException thrown while building purchases or
            // details becomes -1002. Both keep the original exception as the cause.
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, decodeString(""), e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, decodeString(""), e);
        }
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        // Asks for details of owned SKUs only, with no extra SKUs.
        queryInventoryAsync(true, null, null, listener);
    }

    public void queryInventoryAsync(boolean querySkuDetails, List moreItemSkus, List moreSubsSkus, QueryInventoryFinishedListener listener) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the task uses it to answer on that thread.
        Handler handler = new Handler();
        checkNotDisposed();
        checkSetupDone(decodeString(""));
        // Marks the helper busy before the thread starts. A second async call throws until
        // endAsyncOperation or finishAsync is called.
        flagStartAsync(decodeString(""));
        new Thread(new InventoryQueryTask(this, querySkuDetails, moreItemSkus, moreSubsSkus, listener, handler)).start();
    }

    public void consume(Purchase itemInfo) throws IabException {
        checkNotDisposed();
        checkSetupDone(decodeString(""));
        try {
            String token = itemInfo.getToken();
            // A purchase with a null or empty token cannot be consumed and fails with -1010 before
            // any service call.
            if (token == null || token.equals("")) {
                throw new IabException(IABHELPER_INVALID_CONSUMPTION, decodeString("") + itemInfo.getProductId());
            }
            // Any non-OK response becomes an IabException with the service code and the product id
            // in its message.
            int response = mService.consumePurchase(3, mContext.getPackageName(), token);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, decodeString("") + itemInfo.getProductId());
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, decodeString("") + itemInfo.getProductId(), e);
        }
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone(decodeString(""));
        List<Purchase> purchases = new ArrayList<>();
        // Wrapped in a one-element list, so single and multi consumption share one task; only the
        // single listener is passed.
        purchases.add(purchase);
        consumeAsyncInternal(purchases, listener, null);
    }

    public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone(decodeString(""));
        consumeAsyncInternal(purchases, null, listener);
    }

    /**
     * Does no disposed or setup checks itself, so its callers must run them first.
     */
    void consumeAsyncInternal(List<Purchase> purchases, OnConsumeFinishedListener singleListener, OnConsumeMultiFinishedListener multiListener) {
        Handler handler = new Handler();
        flagStartAsync(decodeString(""));
        new Thread(new PurchaseConsumeTask(this, purchases, singleListener, handler, multiListener)).start();
    }

    void flagStartAsync(String operation) {
        if (mAsyncInProgress) {
            // The message names both the new operation and the one still running.
            throw new IllegalStateException(decodeString("") + operation + decodeString("") + mAsyncOperation);
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    public void endAsyncOperation() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    public void finishAsync() {
        endAsyncOperation();
    }

    /**
     * A missing code counts as OK. An Integer is returned as is, and a Long is narrowed by cast,
     * so Long 7 gives 7. Any other type throws a RuntimeException naming its class.
     */
    int getResponseCodeFromBundle(Bundle b) {
        Object o = b.get(RESPONSE_CODE);
        if (o == null) {
            return BILLING_RESPONSE_RESULT_OK;
        } else if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Long) {
            return (int) ((Long) o).longValue();
        }
        throw new RuntimeException(decodeString("") + o.getClass().getName());
    }

    /**
     * Starts with a null token and adds every page's purchases to inv until the reply has no token
     * or an empty one. A failing page returns its code, but purchases from earlier pages stay in
     * inv. Data i is paired with signature i. A purchase whose product id is already present
     * replaces the earlier one in the inventory.
     */
    int queryPurchases(Inventory inv, String itemType) throws JSONException, RemoteException {
        String continueToken = null;
        do {
            Bundle ownedItems = mService.getPurchases(3, mContext.getPackageName(), itemType, continueToken);
            int response = getResponseCodeFromBundle(ownedItems);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                return response;
            }
            if (!ownedItems.containsKey(RESPONSE_INAPP_ITEM_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_PURCHASE_DATA_LIST)
                    || !ownedItems.containsKey(RESPONSE_INAPP_SIGNATURE_LIST)) {
                // A reply lacking any of the three lists is treated as malformed, even when its
                // response code is OK.
                return IABHELPER_BAD_RESPONSE;
            }
            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
            ArrayList<String> signatureList = ownedItems.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
            for (int i = 0; i < purchaseDataList.size(); ++i) {
                inv.addPurchase(new Purchase(itemType, purchaseDataList.get(i), signatureList.get(i)));
            }
            continueToken = ownedItems.getString(INAPP_CONTINUATION_TOKEN);
        } while (continueToken != null && !continueToken.isEmpty());
        return BILLING_RESPONSE_RESULT_OK;
    }

    int querySkuDetails(String itemType, Inventory inv, List moreSkus) throws RemoteException, JSONException {
        // Owned SKUs of this type are merged with the extra SKUs without duplicates. Extras are
        // cast to String, so an element of another type throws ClassCastException.
        ArrayList<String> skuList = new ArrayList<>(inv.getAllOwnedSkus(itemType));
        if (moreSkus != null) {
            for (Object sku : moreSkus) {
                if (!skuList.contains(sku)) {
                    skuList.add((String) sku);
                }
            }
        }
        // Nothing to ask for: reports OK without calling the service.
        if (skuList.isEmpty()) {
            return BILLING_RESPONSE_RESULT_OK;
        }
        // Sends at most 20 SKUs per call. With 45 SKUs that is three calls, covering 0–19, 20–39
        // and 40–44.
        for (int from = 0; from < skuList.size(); from += 20) {
            Bundle querySkus = new Bundle();
            // subList is only a view and the Bundle needs an ArrayList, so the batch is copied.
            querySkus.putStringArrayList(GET_SKU_DETAILS_ITEM_LIST, new ArrayList<>(skuList.subList(from, Math.min(from + 20, skuList.size()))));
            Bundle skuDetails = mService.getSkuDetails(3, mContext.getPackageName(), itemType, querySkus);
            if (!skuDetails.containsKey(RESPONSE_GET_SKU_DETAILS_LIST)) {
                int response = getResponseCodeFromBundle(skuDetails);
                // A reply without a details list returns its code, or -1002 when that code is OK
                // or missing. Details from earlier batches stay in inv.
                return response != BILLING_RESPONSE_RESULT_OK ? response : IABHELPER_BAD_RESPONSE;
            }
            for (String thisResponse : skuDetails.getStringArrayList(RESPONSE_GET_SKU_DETAILS_LIST)) {
                inv.addSkuDetails(new SkuDetails(itemType, thisResponse));
            }
        }
        return BILLING_RESPONSE_RESULT_OK;
    }

    public static String decode(Object obj) {
        // All four static wrappers delegate to GetVideoFake.decodeString. Every message text, the
        // service intent action and its package come from it.
        return GetVideoFake.decodeString(obj);
    }

    public static String decodeString(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String decodeXorString(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String xorDecode(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    // IabHelper's listener: Called when one consumption (consumeAsync) is done.
    public interface OnConsumeFinishedListener {
        void onPurchaseConsumed(Purchase purchase, IabResult result);
    }

    // IabHelper's listener: Called when a multi-item consumption (consumeAsync of a list) is done.
    public interface OnConsumeMultiFinishedListener {
        void onConsumed(List<Purchase> purchases, List<IabResult> results);
    }

    // IabHelper's listener: Called when setup (startSetup) is done.
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    // IabHelper's listener: Called when an inventory query (queryInventoryAsync) is done.
    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }
}
