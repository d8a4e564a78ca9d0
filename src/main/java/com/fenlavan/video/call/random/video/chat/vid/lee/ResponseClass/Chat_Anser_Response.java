/*
 * Models a chat reply that Gson fills from JSON: a Boolean flag, a message and a Msg under "data".
 * Each field carries @Expose, so it is still mapped when Gson is built to skip unannotated fields;
 * the static XOR decoder is reachable through decode.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Chat_Anser_Response {

    /**
     * The flag is a boxed Boolean, so it is null when "flag" is missing, and unboxing getFlag() in
     * a condition would then throw NullPointerException.
     */
    @Expose
    @SerializedName("flag")
    private Boolean flagValue;
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private Msg msg;

    // Decodes a string XOR-ed from its end with two alternating keys.
    public static String decodeXorString(Object obj) {
        String s = (String) obj;
        int l = s.length();
        char[] c = new char[l];
        int i = l - 1;
        while (i >= 0) {
            // Uses the same backward walk as the other decoders, but the last character takes 0x27
            // and the one before it 0x69, alternating down to index 0.
            c[i] = (char) (s.charAt(i) ^ 0x27);
            int next = i - 1;
            if (next < 0) {
                break;
            }
            i = next - 1;
            c[next] = (char) (s.charAt(next) ^ 0x69);
        }

        return new String(c);
    }


    public Boolean getFlag() {
        return flagValue;
    }

    public void setFlag(Boolean flag) {
        this.flagValue = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static String decode(Object obj) {
        return decodeXorString(obj);
    }
}
