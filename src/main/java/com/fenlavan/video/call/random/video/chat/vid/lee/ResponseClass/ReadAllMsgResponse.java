/*
 * Maps a reply that carries only a flag and a message string, each null when its key is absent;
 * callers judge the outcome from these two fields alone.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class ReadAllMsgResponse
{
    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public void setFlag(String flag)
    {
        this.flag = flag;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getFlag()
    {
        return flag;
    }

    public String getMessage()
    {
        return message;
    }
}
