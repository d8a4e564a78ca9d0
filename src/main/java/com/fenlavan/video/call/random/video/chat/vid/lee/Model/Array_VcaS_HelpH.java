/*
 * Holds a status and message pair that Gson fills from the JSON keys "status" and "msg", with
 * plain getters and setters over both fields.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import com.google.gson.annotations.SerializedName;

public final class Array_VcaS_HelpH {

    @SerializedName("status")
    private String status;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SerializedName("msg")
    private String msg;
}
