/*
 * Holds a coin-list response: Gson maps the "data" array into coinList as BuyCoi_VcaS_nModel
 * items, next to string flag, lic_key and message fields that plain accessors read and replace.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.BuyCoi_VcaS_nModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetBu_VcaS_yCoin {
    @SerializedName("data")
    private List<BuyCoi_VcaS_nModel> coinList;
    @SerializedName("flag")
    public String flag;
    @SerializedName("lic_key")
    public String lic_key;
    @SerializedName("message")
    public String message;

    public String getFlag() {
        return this.flag;
    }

    /**
     * Returns null when the response had no lic_key key.
     */
    public String getLicKey() {
        return this.lic_key;
    }

    public String getMessage() {
        return this.message;
    }
    public void setFlag(String str) {
        this.flag = str;
    }

    public void setLicKey(String str) {
        this.lic_key = str;
    }

    public void setCoinList(List<BuyCoi_VcaS_nModel> value) {
        this.coinList = value;
    }

    public List<BuyCoi_VcaS_nModel> getCoinList() {
        return this.coinList;
    }

    public void setMessage(String str) {
        this.message = str;
    }

}
