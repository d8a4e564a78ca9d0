/*
 * Holds a response whose "data" key arrives as a single string rather than a list, with flag and
 * message, and adds a static helper that XORs each character with one of two keys, alternating
 * from the end.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class GetVideoFake {
    @SerializedName("data")
    public String data;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    public void setData(String str) {
        this.data = str;
    }

    public String getFlag() {
        return this.flag;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public String getData() {
        return this.data;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public String getMessage() {
        return this.message;
    }
    // Undoes the two-key XOR on obfuscated strings, walking from the last character
    public static String decodeString(Object str) {
        String s = (String) str;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ 'G');
            int i2 = i - 1;
            // Odd lengths leave through this break after index 0, while even lengths end when i
            // drops below zero.
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            chars[i2] = (char) (s.charAt(i2) ^ '\u001c');
        }
        return new String(chars);
    }

    /**
     * Since XOR undoes itself, running this on its own output gives back the input.
     */
    public static String decode(Object obj) {
        return decodeString(obj);
    }
}
