/*
 * Carries one chat message as status, image, text and chat id, all kept as strings, filled by Gson
 * and read through getters. Serializable lets an instance pass through Java serialization. Every
 * field carries @Expose, so a Gson built to require that annotation still reads and writes all
 * four.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Msg implements Serializable
{

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("chat_id")
    private String chatId;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMsg() {
        return msg;
    }

    public String getImg() {
        return img;
    }

    public String getStatus() {
        return status;
    }

    public String getChatId() {
        return chatId;
    }
}
