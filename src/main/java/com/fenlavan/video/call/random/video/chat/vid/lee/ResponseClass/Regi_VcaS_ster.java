package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike Refrash_Responce, flag is a String here, so Gson reads a JSON true or false into it as
 * text.
 */
public final class Regi_VcaS_ster {
    public Regi_VcaS_ster$Data1 getData() {
        return this.data;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }


    public void setData(Regi_VcaS_ster$Data1 data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("data")
    private Regi_VcaS_ster$Data1 data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;
}
