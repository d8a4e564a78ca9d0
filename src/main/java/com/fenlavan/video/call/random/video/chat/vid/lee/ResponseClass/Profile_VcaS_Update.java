package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Response to a profile update. data stays null when the JSON has no "data" object.
 */
public final class Profile_VcaS_Update{

	@SerializedName("data")
	private Profile_VcaS_Update$Data1 data;

	@SerializedName("flag")
	public String flag;

	@SerializedName("message")
	public String message;

	public String getMessage(){
		return message;
	}

	public Profile_VcaS_Update$Data1 getData(){
		return data;
	}

	public void setFlag(String flag){
		this.flag = flag;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setData(Profile_VcaS_Update$Data1 data){
		this.data = data;
	}

	public String getFlag(){
		return flag;
	}
}
