/*
 * Holds a profile image, name and description that Gson maps from JSON. Each field is marked
 * Expose, so it stays included when Gson is set to keep exposed fields only. getPImage returns the
 * stored value with no base URL added. The static decode uses the same backward pairwise XOR as
 * ModelGetRendom_VcaS_Call, but with keys 0x14 and 0x7c.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

public final class RandomGirlModel {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("p_image")
    public String p_image;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("desc")
    private String desc;

    public void setDesc(String str) {
        this.desc = str;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getPImage() {
        return this.p_image;
    }

    public void setPImage(String str) {
        this.p_image = str;
    }

    public String getName() {
        return this.name;
    }

    // Reverses the string obfuscation: characters are XORed from the end with alternating keys.
    public static String decode(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = str.charAt(i);
            int next = i - 1;
            // For length 2, index 1 is XORed with 0x14 and index 0 with 0x7c. An odd length leaves
            // index 0 on 0x14.
            chars[i] = (char) (c ^ 0x14);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 0x7c);
        }
        return new String(chars);
    }

    public static String decodeString(Object obj) {
        return decode(obj);
    }

    /**
     * Another alias of decode, so decodeString and xorDecode return identical results.
     */
    public static String xorDecode(Object obj) {
        return decode(obj);
    }
}
