/*
 * Maps a profile-update reply into flag and message strings plus a data object with gender, bod,
 * name and p_image. Every value stays the raw string from the JSON and nothing here parses or
 * checks it, so callers must handle null for any key the reply omits.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Profile_VcaS_Update{

	@SerializedName("data")
	private Data data;

	@SerializedName("flag")
	public String flag;

	@SerializedName("message")
	public String message;

	public String getMessage(){
		return message;
	}

	public Data getData(){
		return data;
	}

	public void setFlag(String flag){
		this.flag = flag;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setData(Data data){
		this.data = data;
	}

	public String getFlag(){
		return flag;
	}

	public static final class Data {

		@SerializedName("gender")
		private String gender;

		/**
		 * The bod key is kept as text, so its format is whatever the reply sends.
		 */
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
}
