package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DeductCoin {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("flag")
    private Boolean flag;
    @Expose
    @SerializedName("balance")
    private String balance;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return this.balance;
    }

    public Boolean getFlag() {
        return this.flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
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
            chars[i] = (char) (s.charAt(i) ^ '#');
            int i2 = i - 1;
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            chars[i2] = (char) (s.charAt(i2) ^ '\u000e');
        }
        return new String(chars);
    }

    public static String decode(Object obj) {
        return decodeString(obj);
    }
}
