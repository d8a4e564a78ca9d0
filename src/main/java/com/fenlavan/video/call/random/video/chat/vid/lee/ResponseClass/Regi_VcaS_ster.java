/*
 * Holds a Gson-parsed reply with a text flag, a message and a nested Data object describing one
 * user. Each field is bound through its @SerializedName key, and the outer fields are reachable
 * both directly and through getters and setters.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class Regi_VcaS_ster {
    public Data getData() {
        return this.data;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getMessage() {
        return this.message;
    }


    public void setData(Data data) {
        this.data = data;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @SerializedName("data")
    private Data data;
    /**
     * Unlike the Boolean flag in Refrash_Responce, this flag arrives as a string, so callers
     * compare text rather than a truth value.
     */
    @SerializedName("flag")
    public String flag;
    @SerializedName("message")
    public String message;

    /**
     * Filled from the object under "data"; age and bod stay raw strings and are never parsed into
     * numbers or dates here.
     */
    public static final class Data {
        @SerializedName("name")
        private String name;
        @SerializedName("age")
        private String age;
        @SerializedName("gender")
        private String gender;
        @SerializedName("u_id")
        private String uId;
        @SerializedName("p_image")
        private String pImage;
        @SerializedName("token")
        private String token;

        public void setBod(String bod) {
            this.bod = bod;
        }

        public String getBod() {
            return this.bod;
        }

        @SerializedName("bod")
        private String bod;

        public String getName() {
            return this.name;
        }

        public String getAge() {
            return this.age;
        }

        public String getGender() {
            return this.gender;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUId() {
            return this.uId;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setUId(String uId) {
            this.uId = uId;
        }

        public void setPImage(String pImage) {
            this.pImage = pImage;
        }

        public String getPImage() {
            return this.pImage;
        }

        /**
         * The token has no setter, so it can only be filled when Gson reads the "token" key.
         */
        public String getUserToken() {
            return token;
        }
    }
}
