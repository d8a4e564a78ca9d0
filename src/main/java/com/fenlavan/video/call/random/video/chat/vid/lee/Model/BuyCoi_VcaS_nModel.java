/*
 * Gson maps a coin purchase entry from the keys id, coin, rs, sku and name into string fields.
 * Static helpers apply an alternating two-key XOR to a string, and since all three run the same
 * transform, one call undoes another.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import com.google.gson.annotations.SerializedName;

public final class BuyCoi_VcaS_nModel {

    @SerializedName("id")
    private String id;

    @SerializedName("coin")
    private String coin;

    @SerializedName("rs")
    private String rs;

    @SerializedName("sku")
    private String sku;

    public String getId() {
        return id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoin() {
        return coin;
    }

    public String getRs() {
        return rs;
    }

    public String getSku() {
        return sku;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("name")
    private String name;

    //Decoder using XOR
    public static String xorDecode(Object obj) {
        // Non-String input throws ClassCastException, and null fails at length(); an empty string
        // gives an empty result.
        String text = (String) obj;

        char[] arr = new char[text.length()];
        // walks from the end, alternating the two keys
        for (int i = text.length() - 1, j = 0; i >= 0; i--, j++) {
            if (j == 0) arr[i] = (char) (((int) text.charAt(i)) ^ 0x2b);
            if (j == 1) arr[i] = (char) (((int) text.charAt(i)) ^ 0x2e);
            // j resets to -1 so that j++ brings it back to 0: for "abc", c uses 0x2b, b uses 0x2e
            // and a uses 0x2b.
            j = j == 1 ? -1 : j;
        }
        return new String(arr);
    }

    public static String decodeString(Object obj) {
        return xorDecode(obj);
    }

    /**
     * XOR with the same key twice restores each character, so encoding reuses decoding.
     */
    public static String xorEncode(Object obj) {
        return xorDecode(obj);
    }
}
