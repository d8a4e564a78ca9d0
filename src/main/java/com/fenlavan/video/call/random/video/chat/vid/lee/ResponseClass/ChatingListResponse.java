/*
 * Wraps the chat-list reply: Gson maps "flag" to a Boolean, "message" to a string and the "data"
 * array to a list of Chat_listDatam entries. getChatList hands out that same list instance, and
 * the static XOR decoder is exposed through decodeString.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChatingListResponse {
    @Expose
    @SerializedName("flag")
    private Boolean flag;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The list stays null rather than empty when "data" is absent, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    private List<Chat_listDatam> chatList = null;

    // Decodes a string XOR-ed from its end with two alternating keys.
    public static String decodeXorString(Object obj) {
        String s = (String) obj;
        int l = s.length();
        char[] c = new char[l];
        int i = l - 1;
        while (i >= 0) {
            // Here the last character takes 0x4e and the one before it 0x43, alternating back to
            // index 0.
            c[i] = (char) (s.charAt(i) ^ 0x4e);
            int next = i - 1;
            if (next < 0) {
                break;
            }
            i = next - 1;
            c[next] = (char) (s.charAt(next) ^ 0x43);
        }

        return new String(c);
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Chat_listDatam> getChatList() {
        return chatList;
    }

    public void setChatList(List<Chat_listDatam> chatList) {
        this.chatList = chatList;
    }

    public static String decodeString(Object obj) {
        return decodeXorString(obj);
    }
}
