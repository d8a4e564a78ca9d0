package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is one entry of Spinresponce.data. coinCall is a primitive int, so it becomes 0 when
 * "coin_call" is absent, while the String fields stay null.
 */
public final class Spinresponce$Datum {

    @Expose
    @SerializedName("online")
    private String online;
    @Expose
    @SerializedName("g_status")
    private String gStatus;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("coin_call")
    private int coinCall;
    /**
     * The key starts with a capital P. Gson matches keys by exact case, so changing the case
     * leaves this field unfilled.
     */
    @Expose
    @SerializedName("Profile_img_url")
    private String profileImgUrl;
    @Expose
    @SerializedName("call_status")
    private String callStatus;
    @Expose
    @SerializedName("from_u_id")
    private String fromUId;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("age")
    private String age;
    /**
     * Only the constructor sets this. Gson has no no-argument constructor to call here, so entries
     * it creates skip this constructor and leave parent null.
     */
    public final Spinresponce parent;

    public Spinresponce$Datum(Spinresponce spinresponce) {
        this.parent = spinresponce;
    }

    public String getOnline() {
        return online;
    }

    public void setGStatus(String gStatus) {
        this.gStatus = gStatus;
    }

    public String getName() {
        return name;
    }

    public void setProfileImgUrl(String profileImgUrl) {
        this.profileImgUrl = profileImgUrl;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCoinCall(int coinCall) {
        this.coinCall = coinCall;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getGStatus() {
        return gStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public void setFromUId(String fromUId) {
        this.fromUId = fromUId;
    }

    public int getCoinCall() {
        return coinCall;
    }

    public String getFromUId() {
        return fromUId;
    }

    public String getVideo() {
        return video;
    }

    public String getCountry() {
        return country;
    }

    public String getAge() {
        return age;
    }
}
