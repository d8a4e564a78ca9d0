/*
 * Holds one coin entry as public fields: id, coin, name, sku and rs strings, a price with its
 * currency, and an int amount, each with a getter and setter. AMOUNT_ASCENDING orders entries by
 * amount, smallest first.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import java.util.Comparator;

public final class ConvertRs_VcaS_Getset {

    public String id;

    public String coin;

    public String price;

    public String currency;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public String getRs() {
        return rs;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String name;

    public String sku;

    public String rs;

    /**
     * The only int field, and the only one the comparator reads; the string fields play no part in
     * ordering.
     */
    public int amount;

    public static final Comparator<ConvertRs_VcaS_Getset> AMOUNT_ASCENDING = new Comparator<ConvertRs_VcaS_Getset>() {
        // Sorting in ascending order
        public int compare(ConvertRs_VcaS_Getset a, ConvertRs_VcaS_Getset b)
        {
            // A negative result puts a first: amounts 5 and 10 give -5, so the 5 entry sorts
            // ahead; equal amounts give 0.
            return a.amount - b.amount;
        }
    };



    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
