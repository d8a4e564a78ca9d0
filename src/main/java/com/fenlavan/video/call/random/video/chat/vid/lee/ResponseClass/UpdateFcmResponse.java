/*
 * Holds a Gson-parsed reply with a text flag and message, bound by @SerializedName and reachable
 * directly or through getters and setters.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class UpdateFcmResponse {
    @SerializedName("flag")
    public String flag;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    @SerializedName("message")
    public String message;
}
