/*
 * Parses one purchase record's JSON into typed fields when it is constructed, and keeps the raw
 * JSON text and the signature exactly as given beside them. The getters only return what the
 * constructor stored, and nothing is changed afterwards.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import org.json.JSONException;
import org.json.JSONObject;

// One purchase as the billing service reports it (INAPP_PURCHASE_DATA) with its signature.
public class Purchase {
    String mItemType;
    String mOrderId;
    String mPackageName;
    String mProductId;
    long mPurchaseTime;
    int mPurchaseState;
    String mDeveloperPayload;
    String mToken;
    /**
     * The unparsed text as passed in, so the exact string the signature covers stays available
     * even if parsing dropped or defaulted fields.
     */
    String mOriginalJson;
    String mSignature;

    /**
     * Throws JSONException only when the text is not a JSON object. Missing keys do not throw:
     * optString yields an empty string, and optLong and optInt yield 0.
     */
    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        mItemType = itemType;
        mOriginalJson = jsonPurchaseInfo;
        JSONObject o = new JSONObject(mOriginalJson);
        mOrderId = o.optString("orderId");
        mPackageName = o.optString("packageName");
        mProductId = o.optString("productId");
        mPurchaseTime = o.optLong("purchaseTime");
        // A record without "purchaseState" reads as 0, the same as a stored 0.
        mPurchaseState = o.optInt("purchaseState");
        mDeveloperPayload = o.optString("developerPayload");
        // Reads "token" first and falls back to "purchaseToken". For example,
        // {"purchaseToken":"abc"} gives "abc", and a record with neither key gives an empty
        // string.
        mToken = o.optString("token", o.optString("purchaseToken"));
        mSignature = signature;
    }

    public String getItemType() {
        return mItemType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getProductId() {
        return mProductId;
    }

    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public String getToken() {
        return mToken;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }
}
