package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Authenti_VcaS_cationn {

    @SerializedName("data")
    private Authenti_VcaS_cationn$Data1 userData;
    /**
     * Kept as a String here, unlike the Boolean flag in the chat responses, so callers compare its
     * text rather than test a boolean.
     */
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    // Decodes a string XOR-ed from its end with two alternating keys.
    public static String decodeXorString(Object obj) {
        // A null argument throws NullPointerException and a non-String throws ClassCastException;
        // an empty string yields an empty string.
        String s = (String) obj;
        int l = s.length();
        char[] c = new char[l];
        int i = l - 1;
        while (i >= 0) {
            c[i] = (char) (s.charAt(i) ^ 0x71);
            int next = i - 1;
            // Odd lengths stop here after index 0: for length 3, indices 2 and 0 use 0x71 and
            // index 1 uses 0x6f.
            if (next < 0) {
                break;
            }
            i = next - 1;
            c[next] = (char) (s.charAt(next) ^ 0x6f);
        }

        return new String(c);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Authenti_VcaS_cationn$Data1 getData() {
        return userData;
    }

    public void setData(Authenti_VcaS_cationn$Data1 data) {
        this.userData = data;
    }

    public static String decodeString(Object obj) {
        return decodeXorString(obj);
    }
}
