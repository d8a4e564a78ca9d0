/*
 * Holds a response of string fields (debit, credit, balance, several call fields, flag, message)
 * plus a list of CoinList entries, each mapped by Gson from its @SerializedName key. A static
 * helper XORs characters with two alternating keys, working from the end. CoinList is a static
 * nested type tied to a parent only through a constructor argument.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Home_VcaS_GetData {

    @Expose
    @SerializedName("CoinList")
    private List<CoinList> coinList = null;
    @SerializedName("message")
    public String message;
    /**
     * Debit, credit and balance stay strings, so any arithmetic needs parsing by the caller, who
     * must cope with null or non-numeric text.
     */
    @SerializedName("debit")
    public String debit;
    @SerializedName("credit")
    public String credit;
    @SerializedName("balance")
    public String balance;
    /**
     * The accessors getRandomGirlCall and setRandomGirlCall use a different name, but only this
     * JSON key has to match the server.
     */
    @SerializedName("rendom_girl_call")
    public String rendom_girl_call;
    @SerializedName("female_call")
    public String female_call;
    @SerializedName("all_call")
    public String all_call;
    @SerializedName("male_call")
    public String male_call;
    @SerializedName("flag")
    public String flag;

    public void setDebit(String str) {
        this.debit = str;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setAllCall(String str) {
        this.all_call = str;
    }

    public void setRandomGirlCall(String str) {
        this.rendom_girl_call = str;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getFemaleCall() {
        return this.female_call;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public void setMaleCall(String str) {
        this.male_call = str;
    }

    public void setCoinList(List<CoinList> list) {
        this.coinList = list;
    }

    public String getMessage() {
        return this.message;
    }

    public String getDebit() {
        return this.debit;
    }

    public String getCredit() {
        return this.credit;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setFemaleCall(String str) {
        this.female_call = str;
    }

    public void setCredit(String str) {
        this.credit = str;
    }

    public String getRandomGirlCall() {
        return this.rendom_girl_call;
    }

    public String getMaleCall() {
        return this.male_call;
    }

    public void setBalance(String str) {
        this.balance = str;
    }

    public List<CoinList> getCoinList() {
        return this.coinList;
    }

    public String getAllCall() {
        return this.all_call;
    }
    // Undoes the two-key XOR on obfuscated strings, walking from the last character
    public static String decodeString(Object str) {
        // A null argument fails at length() and a non-String at the cast; an empty string skips
        // the loop and comes back empty.
        String s = (String) str;
        int length = s.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (s.charAt(i) ^ '[');
            int i2 = i - 1;
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            chars[i2] = (char) (s.charAt(i2) ^ '\u001d');
        }
        return new String(chars);
    }

    /**
     * Declared static, so no enclosing instance is captured implicitly; the tie to a parent
     * response exists only through the outer field.
     */
    public static final class CoinList {
        @Expose
        @SerializedName("rs")
        private String rs;
        @Expose
        @SerializedName("coin")
        private String coin;
        @Expose
        @SerializedName("sku")
        private String sku;
        /**
         * The JSON "id" and "name" keys land in productId and productName, while getName and
         * setName keep the shorter name.
         */
        @Expose
        @SerializedName("id")
        private String productId;
        @Expose
        @SerializedName("name")
        private String productName;
        public final Home_VcaS_GetData outer;

        /**
         * Stores the given parent as-is, without a null check.
         */
        public CoinList(Home_VcaS_GetData outer) {
            this.outer = outer;
        }

        public void setRs(String rs1) {
            this.rs = rs1;
        }

        public String getSku() {
            return this.sku;
        }

        public String getName() {
            return this.productName;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getCoin() {
            return this.coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getRs() {
            return this.rs;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setName(String name) {
            this.productName = name;
        }

        public String getProductId() {
            return this.productId;
        }
    }
}
