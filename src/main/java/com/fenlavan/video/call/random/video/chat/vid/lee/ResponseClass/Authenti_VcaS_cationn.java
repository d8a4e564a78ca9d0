/*
 * Models a server reply that Gson fills from JSON by the @SerializedName keys: a string flag, a
 * message and a nested Data profile whose "balance" key lands in an int coin count. It also has a
 * static XOR decoder that uses no instance state and can be called directly or through
 * decodeString.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Authenti_VcaS_cationn {

    /**
     * Stays null when the reply has no "data" key, so callers of getData must check it before
     * reading the profile.
     */
    @SerializedName("data")
    private Data userData;
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    // Decodes a string XOR-ed from its end with two alternating keys.
    public static String decodeXorString(Object obj) {
        // A null argument throws NullPointerException at length(), and a non-String argument
        // throws ClassCastException; an empty string skips the loop and returns an empty string.
        String s = (String) obj;
        int l = s.length();
        char[] c = new char[l];
        int i = l - 1;
        // Each pass fills two slots moving toward index 0: the higher one with key 0x71 and the
        // one below it with 0x6f. For length 3, indexes 2 and 0 take 0x71 and index 1 takes 0x6f,
        // so each key is chosen by distance from the end, not from the start.
        while (i >= 0) {
            c[i] = (char) (s.charAt(i) ^ 0x71);
            int next = i - 1;
            // Exits once index 0 has taken the first key, which happens for odd lengths.
            if (next < 0) {
                break;
            }
            i = next - 1;
            c[next] = (char) (s.charAt(next) ^ 0x6f);
        }

        return new String(c);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return userData;
    }

    public void setData(Data data) {
        this.userData = data;
    }

    public static String decodeString(Object obj) {
        return decodeXorString(obj);
    }

    public static final class Data {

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
        /**
         * An absent "balance" key leaves this at 0, so a zero balance and a missing one look the
         * same.
         */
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
}
