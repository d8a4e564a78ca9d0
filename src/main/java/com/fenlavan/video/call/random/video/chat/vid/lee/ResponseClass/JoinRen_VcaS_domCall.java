/*
 * Models a JSON reply with a flag, a message and a data object, filled by Gson through the
 * @SerializedName keys, and adds static helpers that reverse a position-dependent XOR over a
 * string. The data object reuses the nested type of Join_VcaS_Call, so both replies map the same
 * keys into the same class. The decode, decodeString and decodeXorString methods all forward to
 * xorDecode and give identical results.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.SerializedName;

public final class JoinRen_VcaS_domCall {
    /**
     * The nested "data" object is parsed with the Join_VcaS_Call.Data layout.
     */
    @SerializedName("data")
    private Join_VcaS_Call.Data data;

    @SerializedName("flag")
    public String flag;

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setFlag(String str) {
        this.flag = str;
    }

    public void setData(Join_VcaS_Call.Data data) {
        this.data = data;
    }

    public String getFlag() {
        return this.flag;
    }

    public Join_VcaS_Call.Data getData() {
        return this.data;
    }

    // Decodes a string by XOR-ing its chars from the end, alternating between two keys.
    public static String xorDecode(Object data) {
        String data2 = (String) data;
        char[] decodeChars = new char[data2.length()];
        int i = data2.length() - 1;
        while (i >= 0) {
            decodeChars[i] = (char) (data2.charAt(i) ^ 'h');
            i += -1;
            // With an odd length this stops the loop once index 0 is done, so it never reads index
            // -1.
            if (i < 0) {
                break;
            }
            decodeChars[i] = (char) (data2.charAt(i) ^ '_');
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

    public static String decodeXorString(Object obj) {
        return xorDecode(obj);
    }

    /**
     * Maps the same six JSON keys as Join_VcaS_Call.Data. Because id_u is an int, an absent key
     * leaves 0.
     */
    public static final class Data {

        @SerializedName("p_image")
        private String pImage;

        @SerializedName("c_name")
        private String cName;

        @SerializedName("id_u")
        private int idU;

        @SerializedName("gender")
        private String gender;

        @SerializedName("name")
        private String name;

        @SerializedName("token")
        public String token;

        public void setToken(String token){
            this.token = token;
        }

        public String getName(){
            return name;
        }

        public String getCName(){
            return cName;
        }

        public String getPImage(){
            return pImage;
        }

        public void setIdU(int idU){
            this.idU = idU;
        }

        public String getToken(){
            return token;
        }

        public void setCName(String cName){
            this.cName = cName;
        }

        public void setName(String name){
            this.name = name;
        }

        public int getIdU(){
            return idU;
        }

        public String getGender(){
            return gender;
        }

        public void setGender(String gender){
            this.gender = gender;
        }

        public void setPImage(String pImage){
            this.pImage = pImage;
        }
    }
}
