/*
 * Gson-mapped reply to the video-call requests, holding channel, user id, host id and a boolean
 * flag. Fields are private and filled by Gson through reflection, with read-only getters. A field
 * missing from the JSON keeps its default: null for the strings and false for flag.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Api;

import com.google.gson.annotations.SerializedName;

public final class VideoCallResponse {

    @SerializedName("channel")
    private String channel;

    /**
     * The JSON "u_id" is stored as a String, while the request sent the uid as a long.
     */
    @SerializedName("u_id")
    private String uId;

    @SerializedName("host_u_id")
    private String host_u_id;

    /**
     * A missing "flag" leaves this false, the same as an explicit false from the server.
     */
    @SerializedName("flag")
    private boolean flag;

    public String getChannel() {
        return channel;
    }

    public String getUId() {
        return uId;
    }


    public boolean isFlag() {
        return flag;
    }


    public String getHostUId() {
        return host_u_id;
    }

}
