/*
 * Holds a Gson-parsed reply made of a flag string, a message and a data object with a user's name,
 * gender, token, numeric id, c_name and image path. Callers read the outcome through getFlag and
 * getMessage and the user details through getData, which stays null when the reply has no data
 * key.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Join_VcaS_Call{

	@SerializedName("data")
	private Data data;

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

	public Data getData() {
		return data;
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

		@SerializedName("name")
		private String name;

		@SerializedName("token")
		public String token;

		/**
		 * Because id_u maps to an int, an absent key leaves 0 and a non-numeric value makes
		 * parsing fail.
		 */
		@SerializedName("id_u")
		private int idU;

		public String getGender(){
			return gender;
		}

		public void setName(String name){
			this.name = name;
		}

		public String getToken(){
			return token;
		}

		public String getName(){
			return name;
		}

		public int getIdU(){
			return idU;
		}

		public void setGender(String gender){
			this.gender = gender;
		}

		public String getCName(){
			return c_name;
		}

		public void setToken(String token){
			this.token = token;
		}

		public void setCName(String cName){
			this.c_name = cName;
		}

		@SerializedName("c_name")
		private String c_name;

		@SerializedName("p_image")
		private String pImage;

		public String getPImage(){
			return pImage;
		}

		public void setPImage(String pImage){
			this.pImage = pImage;
		}

		public void setIdU(int idU){
			this.idU = idU;
		}
	}
}
