/*
 * Holds one Gson-parsed reply with a text message, a Boolean flag and a list of Msg items, read
 * and written through plain accessors. It also carries a static XOR routine, decodeString, which
 * decode simply forwards to.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class Refrash_Responce {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("flag")
    private Boolean flag;
    /**
     * Gson leaves this null when the reply has no "data" key, so callers of getData must allow for
     * null.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Msg> data = null;


    public void setMessage(String message) {
        this.message = message;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(ArrayList<Msg> data) {
        this.data = data;
    }

    public ArrayList<Msg> getData() {
        return this.data;
    }

    // Decodes a string by XOR-ing its characters from the end with alternating keys.
    public static String decodeString(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        // Characters are handled in pairs from the end: for length 3, index 2 is XOR-ed with '{'
        // and index 1 with 'b', then index 0 with '{', and the break stops because no partner
        // remains.
        while (i >= 0) {
            int j = i - 1;
            chars[i] = (char) (str.charAt(i) ^ '{');
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = (char) (str.charAt(j) ^ 'b');
        }
        return new String(chars);
    }

    public static String decode(Object obj) {
        return decodeString(obj);
    }
}
