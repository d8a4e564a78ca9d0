/*
 * Maps a coin-purchase reply of flag, balance and message strings, and adds static helpers that
 * reverse the same alternating two-key XOR as JoinRen_VcaS_domCall but with different key chars.
 * The balance stays a string, so callers must parse it before doing arithmetic.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Purchase_VcaS_CoinResponse{

	@SerializedName("flag")
	public String flag;

	@SerializedName("balance")
	public String balance;

	@SerializedName("message")
	public String message;

	public String getFlag(){
		return flag;
	}

	public void setFlag(String flag){
		this.flag = flag;
	}

	public String getBalance(){
		return balance;
	}

	public void setBalance(String balance){
		this.balance = balance;
	}

	public String getMessage(){
		return message;
	}

	public void setMessage(String message){
		this.message = message;
	}

	// Decodes a string by XOR-ing its chars from the end, alternating between two keys.
	public static String xorDecode(Object data) {
		String data2 = (String) data;
		char[] decodeChars = new char[data2.length()];
		int i = data2.length() - 1;
		while (i >= 0) {
			decodeChars[i] = (char) (data2.charAt(i) ^ '\n');
			i += -1;
			if (i < 0) {
				break;
			}
			decodeChars[i] = (char) (data2.charAt(i) ^ 'x');
			i += -1;
		}
		return new String(decodeChars);
	}

	public static String decode(Object obj) {
		return xorDecode(obj);
	}

	public static String decodeString(Object obj) {
		return xorDecode(obj);
	}
}
