/*
 * Holds a response with string flag and message fields, filled by Gson through their
 * @SerializedName keys, plus a static helper that XORs each character with one of two keys,
 * alternating from the end.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Disconnect_VcaS_VideoCall {
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public void setFlag(String str) {
        this.flag = str;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    // Undoes the two-key XOR on obfuscated strings, walking from the last character
    public static String decodeString(Object str) {
        // A null argument fails at length(), and a non-String argument fails at this cast.
        String s = (String) str;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ '\u001a');
            int i2 = i - 1;
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            chars[i2] = (char) (s.charAt(i2) ^ 'K');
        }
        return new String(chars);
    }

    public static String decode(Object obj) {
        return decodeString(obj);
    }
}
