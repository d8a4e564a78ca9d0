package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Every field, bod included, is a String, so no date or number parsing happens here. Missing keys
 * leave null.
 */
public final class Profile_VcaS_Update$Data1 {

	@SerializedName("gender")
	private String gender;

	@SerializedName("bod")
	private String bod;

	@SerializedName("name")
	private String name;

	@SerializedName("p_image")
	private String pImage;

	public void setPImage(String pImage){
		this.pImage = pImage;
	}

	public String getPImage(){
		return pImage;
	}

	public String getGender(){
		return gender;
	}

	public void setBod(String bod){
		this.bod = bod;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getBod(){
		return bod;
	}

	public String getName(){
		return name;
	}
}
