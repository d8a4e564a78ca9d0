package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a user record with id_u, name, gender, token, c_name and p_image keys.
 */
public final class JoinRen_VcaS_domCall$Data1 {

    @SerializedName("p_image")
    private String pImage;

    @SerializedName("c_name")
    private String cName;

    /**
     * Reads as 0 when id_u is absent, because an int cannot hold null.
     */
    @SerializedName("id_u")
    private int idU;

    @SerializedName("gender")
    private String gender;

    @SerializedName("name")
    private String name;

    /**
     * This field is public, so it can be read or changed without the accessors.
     */
    @SerializedName("token")
    public String token;

    public void setToken(String token){
        this.token = token;
    }

    public String getName(){
        return name;
    }

    public String getCName(){
        return cName;
    }

    public String getPImage(){
        return pImage;
    }

    public void setIdU(int idU){
        this.idU = idU;
    }

    public String getToken(){
        return token;
    }

    public void setCName(String cName){
        this.cName = cName;
    }

    public void setName(String name){
        this.name = name;
    }

    public int getIdU(){
        return idU;
    }

    public String getGender(){
        return gender;
    }

    public void setGender(String gender){
        this.gender = gender;
    }

    public void setPImage(String pImage){
        this.pImage = pImage;
    }
}
