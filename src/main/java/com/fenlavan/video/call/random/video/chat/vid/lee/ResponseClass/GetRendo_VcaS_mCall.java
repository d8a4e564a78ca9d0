/*
 * Holds a response whose "data" array Gson maps into callList as ModelGetRendom_VcaS_Call items,
 * alongside flag and message strings; the accessors read and replace fields with no checks.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GetRendo_VcaS_mCall {
    @SerializedName("data")
    private List<ModelGetRendom_VcaS_Call> callList;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public void setFlag(String str) {
        this.flag = str;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCallList(List<ModelGetRendom_VcaS_Call> list) {
        this.callList = list;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this response.
     */
    public List<ModelGetRendom_VcaS_Call> getCallList() {
        return this.callList;
    }
}
