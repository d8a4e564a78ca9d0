package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope with flag, message and a nested data object. The flag is kept as a String, so compare
 * it as text.
 */
public final class Join_VcaS_Call{

	@SerializedName("data")
	private Join_VcaS_Call$Data1 data;

	@SerializedName("flag")
	public String flag;

	@SerializedName("message")
	public String message;

	public String getMessage(){
		return message;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setFlag(String flag){
		this.flag = flag;
	}

	public Join_VcaS_Call$Data1 getData() {
		return data;
	}

	public void setData(Join_VcaS_Call$Data1 data){
		this.data = data;
	}

	public String getFlag(){
		return flag;
	}
}
