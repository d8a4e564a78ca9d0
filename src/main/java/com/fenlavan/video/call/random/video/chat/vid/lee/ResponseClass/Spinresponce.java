/*
 * Holds a Gson-parsed reply with a numeric stop value, a message, a Boolean flag and a list of
 * Datum entries. Each entry describes one person: online and call status, coins per call, profile
 * image, video, country and age. Every field is bound through @Expose and its @SerializedName key.
 * The class also has its own XOR routine whose keys differ from those in Refrash_Responce, so the
 * two decoders give different output for the same input.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Spinresponce {
    @Expose
    @SerializedName("stop")
    private Integer stop;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("flag")
    private Boolean flag;
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;


    public String getMessage() {
        return message;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public Integer getStop() {
        return stop;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStop(Integer stop) {
        this.stop = stop;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setMessage(String s) {
        message = s;
    }

    // Decodes a string by XOR-ing its characters from the end with alternating keys.
    public static String decodeString(Object obj) {
        // A non-String argument throws ClassCastException here, and null throws
        // NullPointerException at length().
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int i = length - 1;
        // For length 4, indices 3 and 1 are XOR-ed with 8 and indices 2 and 0 with 0x34. For an
        // odd length, index 0 is the lone last character and is XOR-ed with 8 before the break.
        while (i >= 0) {
            int j = i - 1;
            chars[i] = (char) (str.charAt(i) ^ 8);
            if (j < 0) {
                break;
            }
            i = j - 1;
            chars[j] = (char) (str.charAt(j) ^ 0x34);
        }
        return new String(chars);
    }

    /**
     * Datum is static but stores a Spinresponce passed to its only constructor. Having no no-arg
     * constructor, Gson allocates parsed entries without calling it, so parent is null for them.
     */
    public static final class Datum {

        @Expose
        @SerializedName("online")
        private String online;
        @Expose
        @SerializedName("g_status")
        private String gStatus;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Being an int, a missing "coin_call" key leaves 0 rather than null.
         */
        @Expose
        @SerializedName("coin_call")
        private int coinCall;
        @Expose
        @SerializedName("Profile_img_url")
        private String profileImgUrl;
        @Expose
        @SerializedName("call_status")
        private String callStatus;
        @Expose
        @SerializedName("from_u_id")
        private String fromUId;
        /**
         * video, country and age have getters but no setters, so only parsing fills them.
         */
        @Expose
        @SerializedName("video")
        private String video;
        @Expose
        @SerializedName("country")
        private String country;
        @Expose
        @SerializedName("age")
        private String age;
        public final Spinresponce parent;

        public Datum(Spinresponce spinresponce) {
            this.parent = spinresponce;
        }

        public String getOnline() {
            return online;
        }

        public void setGStatus(String gStatus) {
            this.gStatus = gStatus;
        }

        public String getName() {
            return name;
        }

        public void setProfileImgUrl(String profileImgUrl) {
            this.profileImgUrl = profileImgUrl;
        }

        public String getCallStatus() {
            return callStatus;
        }

        public void setCoinCall(int coinCall) {
            this.coinCall = coinCall;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public String getGStatus() {
            return gStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfileImgUrl() {
            return profileImgUrl;
        }

        public void setCallStatus(String callStatus) {
            this.callStatus = callStatus;
        }

        public void setFromUId(String fromUId) {
            this.fromUId = fromUId;
        }

        public int getCoinCall() {
            return coinCall;
        }

        public String getFromUId() {
            return fromUId;
        }

        public String getVideo() {
            return video;
        }

        public String getCountry() {
            return country;
        }

        public String getAge() {
            return age;
        }
    }
}
