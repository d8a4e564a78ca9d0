/*
 * Holds a Gson-parsed reply with a text flag, message and balance, each public and also reachable
 * through getters and setters.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class StartV_VcaS_ideoCall {
    @SerializedName("flag")
    public String flag;

    public String getFlag() {
        return flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }


    @SerializedName("message")
    public String message;

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The balance is kept as text, so callers must parse it before doing arithmetic.
     */
    @SerializedName("balance")
    public String balance;

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
