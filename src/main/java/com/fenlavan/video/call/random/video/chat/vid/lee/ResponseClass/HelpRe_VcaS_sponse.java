/*
 * Holds a plain response of two strings, flag and message, which Gson fills from the JSON keys of
 * the same names.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class HelpRe_VcaS_sponse {
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public String getFlag() {
        return this.flag;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public String getMessage() {
        return this.message;
    }
}
