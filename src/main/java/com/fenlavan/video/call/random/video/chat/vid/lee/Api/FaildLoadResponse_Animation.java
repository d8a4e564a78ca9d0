/*
 * Gson-mapped reply holding two strings, "flag" and "message". It is shared by checkPackage,
 * logEvent, logUser, requestByUid and requestByCid. Fields are public and also exposed through
 * getters and setters. A field missing from the JSON stays null.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

import com.google.gson.annotations.SerializedName;

public final class FaildLoadResponse_Animation {

    /**
     * Unlike VideoCallResponse, flag here is a String, so it holds whatever text the server sends.
     */
    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
