/*
 * IabHelper fills an Inventory through the package-private add methods while paging purchases and
 * batching details, then hands it to callers, who can read it and remove purchases. It is keyed by
 * SKU, so subscription and in-app entries with the same id overwrite each other.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.GetVideoFake;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// What IabHelper.queryInventory found: the owned purchases and the SKU details, by SKU.
public class Inventory {
    /**
     * Keyed by SKU or product id: adding again under the same key replaces the earlier entry.
     */
    Map<String, SkuDetails> mSkuMap = new HashMap<>();
    Map<String, Purchase> mPurchaseMap = new HashMap<>();

    /**
     * Package-private: only code in this package can create one.
     */
    Inventory() {
    }

    public SkuDetails getSkuDetails(String sku) {
        return mSkuMap.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return mPurchaseMap.containsKey(sku);
    }

    public boolean hasDetails(String sku) {
        return mSkuMap.containsKey(sku);
    }

    public void erasePurchase(String sku) {
        mPurchaseMap.remove(sku);
    }

    /**
     * Filters by the item type stored on each Purchase. querySkuDetails uses it to ask for details
     * of everything owned of that type.
     */
    List<String> getAllOwnedSkus(String itemType) {
        List<String> result = new ArrayList<>();
        for (Purchase p : mPurchaseMap.values()) {
            if (p.getItemType().equals(itemType)) {
                result.add(p.getProductId());
            }
        }
        return result;
    }

    public List<Purchase> getAllPurchases() {
        // Returns a new list, so changes to it leave the map alone; the Purchase objects
        // themselves are shared.
        return new ArrayList<>(mPurchaseMap.values());
    }

    void addSkuDetails(SkuDetails d) {
        mSkuMap.put(d.getSku(), d);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getProductId(), p);
    }

    public static String decode(Object obj) {
        // These static wrappers all delegate to GetVideoFake.decodeString.
        return GetVideoFake.decodeString(obj);
    }

    public static String decodeString(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String keyOf(Object obj) {
        return GetVideoFake.decodeString(obj);
    }

    public static String xorDecode(Object obj) {
        return GetVideoFake.decodeString(obj);
    }
}
