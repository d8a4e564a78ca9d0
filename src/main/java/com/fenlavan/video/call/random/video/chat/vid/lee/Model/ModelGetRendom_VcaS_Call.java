/*
 * Holds one user entry that Gson parses from keys such as p_image and thumb, with public fields
 * that callers can also read and write directly. The getters for p_image, video and thumb prepend
 * Preference.getBaseUrl(), while their setters store values unchanged, so a direct field read
 * gives the relative text. The static decode helper turns a masked string back into plain
 * characters and does not touch any instance data.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

public final class ModelGetRendom_VcaS_Call {

    @com.google.gson.annotations.SerializedName("id")
    public String id;

    @com.google.gson.annotations.SerializedName("like")
    public String like;

    @com.google.gson.annotations.SerializedName("live")
    public String live;

    @com.google.gson.annotations.SerializedName("name")
    public String name;

    @com.google.gson.annotations.SerializedName("country")
    public String country;

    @com.google.gson.annotations.SerializedName("p_image")
    public String p_image;

    @com.google.gson.annotations.SerializedName("video")
    public String video;

    @com.google.gson.annotations.SerializedName("thumb")
    public String thumb;

    public void setVideo(String str) {
        this.video = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public String getLike() {
        return this.like;
    }

    public void setCountry(String str) {
        this.country = str;
    }

    /**
     * The base URL is prepended on every call rather than stored, so a new value from
     * Preference.getBaseUrl() shows up on the next read.
     */
    public String getPImage() {
        return Preference.getBaseUrl() + this.p_image;
    }

    public void setLive(String str) {
        this.live = str;
    }

    public void setLike(String str) {
        this.like = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getLive() {
        return this.live;
    }

    public String getId() {
        return this.id;
    }

    public void setThumb(String str) {
        this.thumb = str;
    }

    public String getCountry() {
        return this.country;
    }

    public String getVideo() {
        return Preference.getBaseUrl() + this.video;
    }

    public String getName() {
        return this.name;
    }

    public String getThumb() {
        return Preference.getBaseUrl() + this.thumb;
    }

    public void setPImage(String str) {
        this.p_image = str;
    }

    // Reverses the string obfuscation: characters are XORed from the end with alternating keys.
    public static String decode(Object obj) {
        // A null argument throws NullPointerException at length(), and a non-String argument
        // throws ClassCastException here.
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        // Walks backward two characters per round, XORing the last of each pair with 0x77 and the
        // one before it with 0x71. For length 3, index 2 gets 0x77 and index 1 gets 0x71. Index 0
        // then gets 0x77, and the break ends the loop because next is -1.
        int i = length - 1;
        while (i >= 0) {
            char c = str.charAt(i);
            int next = i - 1;
            chars[i] = (char) (c ^ 0x77);
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 0x71);
        }
        return new String(chars);
    }

    /**
     * Delegates unchanged, so both names give the same result.
     */
    public static String decodeString(Object obj) {
        return decode(obj);
    }
}
