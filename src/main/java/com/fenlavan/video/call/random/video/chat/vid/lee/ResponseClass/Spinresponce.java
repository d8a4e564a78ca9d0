package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * stop is a boxed Integer, so it is null when the key is missing, and unboxing it then throws.
 */
public final class Spinresponce {
    @Expose
    @SerializedName("stop")
    private Integer stop;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("flag")
    private Boolean flag;
    @Expose
    @SerializedName("data")
    private List<Spinresponce$Datum> data = null;


    public String getMessage() {
        return message;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Integer getStop() {
        return stop;
    }

    public void setData(List<Spinresponce$Datum> data) {
        this.data = data;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public List<Spinresponce$Datum> getData() {
        return data;
    }

    public void setMessage(String s) {
        message = s;
    }

    // Decodes a string by XOR-ing its characters from the end with alternating keys.
    public static String decodeString(Object obj) {
        // This works like Refrash_Responce.decodeString, but key 8 goes on the last char and 0x34
        // on the one before, alternating back to index 0. Running it twice returns the input,
        // because XOR with the same key cancels out.
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            int j = i - 1;
            chars[i] = (char) (str.charAt(i) ^ 8);
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = (char) (str.charAt(j) ^ 0x34);
        }
        return new String(chars);
    }

}
