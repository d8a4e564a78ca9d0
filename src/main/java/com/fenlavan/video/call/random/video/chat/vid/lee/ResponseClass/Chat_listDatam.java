/*
 * Holds one chat-list entry as Gson maps it from JSON: a name, two ids, a count, online, call and
 * g status strings, a profile image, an int coin value and a "Msg" list of Msg objects. The class
 * implements Serializable, so entries can go through Java serialization. Both static wrappers,
 * decode and decodeString, forward to the same XOR decoder.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class Chat_listDatam implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("c_id")
    private String cId;
    /**
     * The count is kept as text, like online and the two status fields, so callers compare or
     * parse strings rather than numbers or booleans.
     */
    @Expose
    @SerializedName("count")
    private String count;
    @Expose
    @SerializedName("u_id")
    private String uId;
    @Expose
    @SerializedName("online")
    private String  online;
    @Expose
    @SerializedName("p_image")
    private String pImage;
    @Expose
    @SerializedName("call_status")
    private String    callStatus;
    @Expose
    @SerializedName("g_status")
    private String    gStatus;
    /**
     * An absent "coin" key leaves the default of 0.
     */
    @Expose
    @SerializedName("coin")
    private int coin;

    /**
     * The key "Msg" is matched case-sensitively, so a lowercase "msg" in the JSON leaves this list
     * null, and callers that iterate getMsgList must guard against null.
     */
    @Expose
    @SerializedName("Msg")
    private List<Msg> msgList = null;


    // Decodes a string XOR-ed from its end with two alternating keys.
    public static String decodeXorString(Object obj) {
        String s = (String) obj;
        int l = s.length();
        char[] c = new char[l];
        int i = l - 1;
        while (i >= 0) {
            // The last character takes 0x4f and the one below it 0x75, alternating toward index 0.
            // For a 2-character input, index 1 gets 0x4f, index 0 gets 0x75, and the loop then
            // exits with i at -1.
            c[i] = (char) (s.charAt(i) ^ 0x4f);
            int next = i - 1;
            if (next < 0) {
                break;
            }
            i = next - 1;
            c[next] = (char) (s.charAt(next) ^ 0x75);
        }

        return new String(c);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getOnline() {
        return  online;
    }

    public void setOnline(String  online) {
        this.  online =  online;
    }

    public String getPImage() {
        return pImage;
    }

    public void setPImage(String pImage) {
        this.pImage = pImage;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this entry.
     */
    public List<Msg> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<Msg> msgList) {
        this.msgList = msgList;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getGStatus() {
        return gStatus;
    }

    public void setGStatus(String gStatus) {
        this.gStatus = gStatus;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * decode and decodeString return the same value, or throw the same exception, for every input.
     */
    public static String decode(Object obj) {
        return decodeXorString(obj);
    }

    public static String decodeString(Object obj) {
        return decodeXorString(obj);
    }
}
