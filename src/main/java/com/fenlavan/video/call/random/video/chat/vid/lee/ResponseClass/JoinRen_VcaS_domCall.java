package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response for the join call. JSON keys it does not declare are ignored, and missing ones
 * leave the field null.
 */
public final class JoinRen_VcaS_domCall {
    /**
     * The nested "data" object is parsed with the Join_VcaS_Call$Data1 layout.
     */
    @SerializedName("data")
    private Join_VcaS_Call$Data1 data;

    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public void setData(Join_VcaS_Call$Data1 data) {
        this.data = data;
    }

    public String getFlag() {
        return this.flag;
    }

    public Join_VcaS_Call$Data1 getData() {
        return this.data;
    }

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String xorDecode(Object data) {
        // A non-String argument throws ClassCastException and null throws NullPointerException.
        // Empty input returns an empty string.
        String data2 = (String) data;
        char[] decodeChars = new char[data2.length()];
        int i = data2.length() - 1;
        // The last char always takes 'h'. Index 0 takes 'h' for odd lengths and '_' for even ones.
        // XOR undoes itself, so running the output through again restores the input.
        while (i >= 0) {
            decodeChars[i] = (char) (data2.charAt(i) ^ 'h');
            i += -1;
            if (i < 0) {
                break;
            }
            decodeChars[i] = (char) (data2.charAt(i) ^ '_');
            i += -1;
        }
        return new String(decodeChars);
    }

    public static String decode(Object obj) {
        return xorDecode(obj);
    }

    public static String decodeString(Object obj) {
        return xorDecode(obj);
    }

    public static String decodeXorString(Object obj) {
        return xorDecode(obj);
    }
}
