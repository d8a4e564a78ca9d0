/*
 * Parses one SKU entry's JSON into fields once, in the constructor, and keeps the raw text in
 * mJson. The four static helpers at the end are interchangeable: each forwards its argument to
 * GetVideoFake.decodeString and returns that result unchanged.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;

import org.json.JSONException;
import org.json.JSONObject;

// The details of one SKU as the billing service lists them (an entry of DETAILS_LIST).
public class SkuDetails {
    String mItemType;
    String mSku;
    String mType;
    String mPrice;
    long mPriceAmountMicros;
    String mPriceCurrencyCode;
    String mTitle;
    String mDescription;
    String mJson;

    /**
     * Malformed JSON throws JSONException, while absent keys fall back to an empty string or 0.
     * mItemType comes from the caller and mType from the JSON "type" key; the two are stored
     * separately, and only mType has a getter.
     */
    public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        mItemType = itemType;
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(mJson);
        // The SKU id is read from the "productId" key, not from a "sku" key.
        mSku = o.optString("productId");
        mType = o.optString("type");
        mPrice = o.optString("price");
        // The price in millionths of the currency unit. For example, 1990000 with
        // price_currency_code "USD" means 1.99 USD, and a missing key gives 0.
        mPriceAmountMicros = o.optLong("price_amount_micros");
        mPriceCurrencyCode = o.optString("price_currency_code");
        mTitle = o.optString("title");
        mDescription = o.optString("description");
    }

    public String getSku() {
        return mSku;
    }

    public String getType() {
        return mType;
    }

    public String getPrice() {
        return mPrice;
    }

    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return mPriceCurrencyCode;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Which of these four names a caller uses makes no difference, because all of them return the
     * same delegated result.
     */
    public static String decode(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String decodeString(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String decodeText(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String fromString(Object obj) {
        return GetVideoFake.decodeString(obj);
    }
}
