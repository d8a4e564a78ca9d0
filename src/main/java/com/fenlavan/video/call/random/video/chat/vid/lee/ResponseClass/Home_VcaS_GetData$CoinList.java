package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coin pack entry. Price, coin amount and ids are all strings.
 */
public final class Home_VcaS_GetData$CoinList {
    @Expose
    @SerializedName("rs")
    private String rs;
    @Expose
    @SerializedName("coin")
    private String coin;
    @Expose
    @SerializedName("sku")
    private String sku;
    /**
     * The JSON key "id" maps to productId, and "name" maps to productName through getName and
     * setName.
     */
    @Expose
    @SerializedName("id")
    private String productId;
    @Expose
    @SerializedName("name")
    private String productName;
    public final Home_VcaS_GetData outer;

    /**
     * Ties the entry to its parent response object. It is not needed for the JSON fields.
     */
    public Home_VcaS_GetData$CoinList(Home_VcaS_GetData outer) {
        this.outer = outer;
    }

    public void setRs(String rs1) {
        this.rs = rs1;
    }

    public String getSku() {
        return this.sku;
    }

    public String getName() {
        return this.productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCoin() {
        return this.coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getRs() {
        return this.rs;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setName(String name) {
        this.productName = name;
    }

    public String getProductId() {
        return this.productId;
    }
}
