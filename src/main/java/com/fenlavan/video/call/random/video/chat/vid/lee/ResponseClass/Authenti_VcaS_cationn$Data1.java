package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the "data" object. Every field is a String, so values such as age and bod arrive
 * unparsed and callers must convert them.
 */
public final class Authenti_VcaS_cationn$Data1 {

    /**
     * Only the annotations tie the keys u_id and p_image to fields. Keys are case-sensitive, so a
     * differently cased key leaves the field null.
     */
    @SerializedName("u_id")
    private String uId;
    @SerializedName("name")
    private String name;
    @SerializedName("age")
    private String mAge;
    @SerializedName("bod")
    private String birthDate;
    @SerializedName("gender")
    private String gender;

    @SerializedName("p_image")
    private String pImage;
    @SerializedName("email")
    private String email;
    @SerializedName("country")
    private String country;
    @SerializedName("balance")
    private int coins;

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return mAge;
    }

    public void setAge(String mAge) {
        this.mAge = mAge;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPImage() {
        return pImage;
    }

    public void setPImage(String pImage) {
        this.pImage = pImage;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry() {
        return country;
    }

    public int getCoins() {
        return coins;
    }
}
