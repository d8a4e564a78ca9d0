/*
 * Holds a response whose "data" array Gson turns into an ArrayList of RandomGirlModel, beside flag
 * and message strings; all three are private and reached only through accessors.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.fenlavan.video.call.random.video.chat.vid.lee.Model.RandomGirlModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class GetRandomGirls {
    @Expose
    @SerializedName("flag")
    private String flag;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The explicit null is also the default, so getData returns null when the key is absent and
     * setData was never called.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<RandomGirlModel> data = null;

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public ArrayList<RandomGirlModel> getData() {
        return this.data;
    }

    public void setData(ArrayList<RandomGirlModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }



}
