/*
 * Holds a response whose "data" array Gson maps into helpList as Array_VcaS_HelpH entries, along
 * with flag and message strings.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.Array_VcaS_HelpH;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HelpListR_VcaS_esponse {
    /**
     * Renaming this field is harmless, but the "data" key has to stay in step with the server's
     * JSON.
     */
    @SerializedName("data")
    private List<Array_VcaS_HelpH> helpList;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public void setMessage(String str) {
        this.message = str;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public void setHelpList(List<Array_VcaS_HelpH> list) {
        this.helpList = list;
    }

    public List<Array_VcaS_HelpH> getHelpList() {
        return this.helpList;
    }

}
