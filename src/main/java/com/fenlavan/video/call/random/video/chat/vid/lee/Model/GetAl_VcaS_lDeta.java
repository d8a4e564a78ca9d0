/*
 * Maps one flat JSON object onto private fields so the rest of the app can read its values through
 * plain getters. Gson fills the fields by reflection, pairing each JSON key with the field whose
 * @SerializedName carries that exact text, so a Java name may differ from its key without effect.
 * A key absent from the JSON leaves its field null, and a key with no matching field is skipped.
 * Most fields also have a setter that overwrites the parsed value in place, two pairs of accessors
 * share one field each, and some fields have a getter but no setter, so only the parser fills
 * them.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GetAl_VcaS_lDeta {

    @Expose
    @SerializedName("agora_app_id")
    private String agoraAppId;
    @Expose
    @SerializedName("fb_banner")
    private String fbBanner;
    /**
     * The key keeps its own spelling, "JoinRendomCall", while the field and accessors use a
     * different one. Only the annotation text decides matching: JSON {"JoinRendomCall":"abc"}
     * makes getJoinRandomCall() return "abc". Correcting the key's spelling here would leave the
     * field null against the same JSON.
     */
    @Expose
    @SerializedName("JoinRendomCall")
    private String joinRandomCall;
    @Expose
    @SerializedName("fb_native_banner")
    private String fbNativeBanner;
    @Expose
    @SerializedName("IceServer_password")
    private String iceServerPassword;
    /**
     * The JSON key is "testr_video", but the accessors are named getTestRVideo and setTestRVideo.
     * A search by the key text finds only this field, not its accessors.
     */
    @Expose
    @SerializedName("testr_video")
    private String testrVideo;
    @Expose
    @SerializedName("IceServer_url")
    private String iceServerUrl;
    /**
     * A bare key such as "full" is matched exactly and case-sensitively, so "Full" or "FULL" in
     * the JSON would not fill this field.
     */
    @Expose
    @SerializedName("full")
    private String full;
    @Expose
    @SerializedName("UpdateLocation")
    private String updateLocation;
    @Expose
    @SerializedName("data_url")
    private String dataUrl;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("IceServer_udp_stun")
    private String iceServerUdpStun;
    @Expose
    @SerializedName("max_banner")
    private String maxBanner;
    @Expose
    @SerializedName("AddPageEvent")
    private String addPageEvent;
    @Expose
    @SerializedName("app_rtc_url")
    private String appRtcUrl;
    @Expose
    @SerializedName("max_mrec")
    private String maxMrec;
    @Expose
    @SerializedName("DeductCoinFlag")
    private String deductCoinFlag;
    @Expose
    @SerializedName("video_app_id")
    private String videoAppId;
    @Expose
    @SerializedName("IceServer_tcp_turn")
    private String iceServerTcpTurn;
    @Expose
    @SerializedName("testbanner")
    private String testbanner;
    /**
     * The key "GetBuyCoin" lands in a field named buyCoin, read through getBuyCoin(), so the key's
     * leading "Get" does not show up in the accessor name.
     */
    @Expose
    @SerializedName("GetBuyCoin")
    private String buyCoin;
    @Expose
    @SerializedName("paid_menu_ads")
    private String paidMenuAds;
    @Expose
    @SerializedName("GenerateRoom")
    private String generateRoom;
    @Expose
    @SerializedName("server_url")
    private String serverUrl;
    @Expose
    @SerializedName("sku_2")
    private String sku2;
    @Expose
    @SerializedName("Install")
    private String install;
    @Expose
    @SerializedName("sku_3")
    private String sku3;
    @Expose
    @SerializedName("one_time_sku")
    private String oneTimeSku;
    /**
     * The key "GetData" fills the field data, read through getData() and written through
     * setData().
     */
    @Expose
    @SerializedName("GetData")
    private String data;
    @Expose
    @SerializedName("one_time_dis")
    private String oneTimeDiscount;
    /**
     * This one field sits behind two accessor pairs, getRVideo/setRVideo and
     * getRVideoUnit/setRVideoUnit. A write through either setter changes what both getters return.
     */
    @Expose
    @SerializedName("r_video")
    private String rVideo;
    /**
     * ad_type has a getter but no setter, so only deserialization or reflection can give it a
     * value; otherwise it stays null.
     */
    @Expose
    @SerializedName("ad_type")
    private String adType;
    @Expose
    @SerializedName("AddFeedback")
    private String addFeedback;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("one_time_coin")
    private String oneTimeCoin;
    @Expose
    @SerializedName("ChatList")
    private String chatList;
    @Expose
    @SerializedName("server_ip")
    private String serverIp;
    @Expose
    @SerializedName("StartVideoCall")
    private String startVideoCall;
    @Expose
    @SerializedName("demo_sku")
    private String demoSku;
    @Expose
    @SerializedName("free_video_call_status")
    private String freeVideoCallStatus;
    @Expose
    @SerializedName("policy")
    private String policy;
    @Expose
    @SerializedName("DisconnectCall")
    private String disconnectCall;
    @Expose
    @SerializedName("google_api_key_geo")
    private String googleApiKeyGeo;
    @Expose
    @SerializedName("register")
    private String register;
    @Expose
    @SerializedName("terms")
    private String terms;
    /**
     * Stored as the raw string from the JSON with no decoding or checking; whatever reads it gets
     * the text unchanged.
     */
    @Expose
    @SerializedName("private_key")
    private String privateKey;
    @Expose
    @SerializedName("max_full")
    private String maxFull;
    @Expose
    @SerializedName("testnative")
    private String testNative;
    @Expose
    @SerializedName("sku_6")
    private String sku6;
    @Expose
    @SerializedName("DeleteRoom")
    private String deleteRoom;
    @Expose
    @SerializedName("female_sku")
    private String femaleSku;
    @Expose
    @SerializedName("cat_1")
    private String cat1;
    @Expose
    @SerializedName("IceServer_user_name")
    private String iceServerUserName;
    @Expose
    @SerializedName("demo_video_thumb")
    private String demoVideoThumb;
    /**
     * The field itself is named getRandomCall, filled from the key "GetRendomCall". Its getter is
     * getRandomCall() and its setter setRandomCall(), so these accessor names match the field name
     * rather than following the usual get-plus-field pattern.
     */
    @Expose
    @SerializedName("GetRendomCall")
    private String getRandomCall;
    @Expose
    @SerializedName("cat_2")
    private String cat2;
    @Expose
    @SerializedName("authentication")
    private String authentication;
    @Expose
    @SerializedName("testapp_id")
    private String testAppId;
    /**
     * The lowercase key "getvideo" fills a field named getVideo, read by getVideo() and written by
     * setVideo(); the annotation, not the field name, ties it to the JSON.
     */
    @Expose
    @SerializedName("getvideo")
    private String getVideo;
    @Expose
    @SerializedName("purchase")
    private String purchase;
    @Expose
    @SerializedName("fb_full")
    private String fbFull;
    @Expose
    @SerializedName("sec")
    private String sec;
    @Expose
    @SerializedName("sku_5")
    private String sku5;
    @Expose
    @SerializedName("demo_video")
    private String demoVideo;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("ProfileUpdate")
    private String profileUpdate;
    @Expose
    @SerializedName("event_url")
    private String eventUrl;
    @Expose
    @SerializedName("IceServer_udp_turn")
    private String iceServerUdpTurn;
    /**
     * This is the only non-String field. It is a boxed Boolean, so it stays null when the key is
     * missing or its JSON value is null. Unboxing it into a boolean then throws
     * NullPointerException, whereas Boolean.TRUE.equals(getFlag()) treats null as false.
     */
    @Expose
    @SerializedName("flag")
    private Boolean flag;
    @Expose
    @SerializedName("gcm_sender_id")
    private String gcmSenderId;
    @Expose
    @SerializedName("testfull")
    private String testFull;
    @Expose
    @SerializedName("fb_native")
    private String fbNative;
    /**
     * The key "native" is a Java reserved word and cannot name a field, so it maps to nativeAd.
     * Like r_video, it is reached through two accessor pairs, getNativeAd/setNativeAd and
     * getNativeAdUnit/setNativeAdUnit.
     */
    @Expose
    @SerializedName("native")
    private String nativeAd;
    @Expose
    @SerializedName("sku_4")
    private String sku4;
    @Expose
    @SerializedName("open_app")
    private String openApp;
    @Expose
    @SerializedName("app_id")
    private String appId;
    @Expose
    @SerializedName("ChatAnswer")
    private String chatAnswer;
    @Expose
    @SerializedName("sku_1")
    private String sku1;
    @Expose
    @SerializedName("ChatingList")
    private String chatingList;
    @Expose
    @SerializedName("event_app_id")
    private String eventAppId;
    @Expose
    @SerializedName("DeductCoin")
    private String deductCoin;
    @Expose
    @SerializedName("UserTimeSpend")
    private String userTimeSpend;
    @Expose
    @SerializedName("JoinCall")
    private String joinCall;
    /**
     * From here down, the fields have getters but no setters, so after construction they hold only
     * what a reflective parse put there.
     */
    @Expose
    @SerializedName("ad_policy")
    private String adPolicy;
    @Expose
    @SerializedName("agora_app_id_alt")
    private String agoraAppIdAlt;
    /**
     * Values that may read as counts or amounts, like this one, are held as String. Any arithmetic
     * is left to the caller, which must parse them and handle a null from a missing key.
     */
    @Expose
    @SerializedName("coin")
    private String coin;
    @Expose
    @SerializedName("fb_full_value")
    private String fbFullValue;
    @Expose
    @SerializedName("IceServer")
    private String iceServer;
    @Expose
    @SerializedName("purchase_alt")
    private String purchaseAlt;
    @Expose
    @SerializedName("register_alt")
    private String registerAlt;
    @Expose
    @SerializedName("remote_name")
    private String remoteName;
    @Expose
    @SerializedName("secondary_key")
    private String secondaryKey;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("sku_alt")
    private String skuAlt;
    /**
     * tax_percent is a String like the rest. Integer.parseInt(getTaxPercent()) works on text such
     * as "18", but throws NumberFormatException when the key was absent and the field is null.
     */
    @Expose
    @SerializedName("tax_percent")
    private String taxPercent;

    /**
     * Getters return the field directly: null until a parse or setter fills it, otherwise the
     * exact string stored.
     */
    public String getAgoraAppId() {
        return agoraAppId;
    }

    /**
     * Setters replace the stored value outright, including with null, and nothing records that the
     * value differs from what was parsed.
     */
    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public void setFbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getJoinRandomCall() {
        return joinRandomCall;
    }

    public void setJoinRandomCall(String joinRandomCall) {
        this.joinRandomCall = joinRandomCall;
    }

    public String getFbNativeBanner() {
        return fbNativeBanner;
    }

    public void setFbNativeBanner(String fbNativeBanner) {
        this.fbNativeBanner = fbNativeBanner;
    }

    public String getIceServerPassword() {
        return iceServerPassword;
    }

    public void setIceServerPassword(String iceServerPassword) {
        this.iceServerPassword = iceServerPassword;
    }

    /**
     * Returns the value parsed from "testr_video"; the accessor name's casing differs from both
     * the key and the field.
     */
    public String getTestRVideo() {
        return testrVideo;
    }

    public void setTestRVideo(String testRVideo) {
        this.testrVideo = testRVideo;
    }

    public String getIceServerUrl() {
        return iceServerUrl;
    }

    public void setIceServerUrl(String iceServerUrl) {
        this.iceServerUrl = iceServerUrl;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getUpdateLocation() {
        return updateLocation;
    }

    public void setUpdateLocation(String updateLocation) {
        this.updateLocation = updateLocation;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIceServerUdpStun() {
        return iceServerUdpStun;
    }

    public void setIceServerUdpStun(String iceServerUdpStun) {
        this.iceServerUdpStun = iceServerUdpStun;
    }

    public String getMaxBanner() {
        return maxBanner;
    }

    public void setMaxBanner(String maxBanner) {
        this.maxBanner = maxBanner;
    }

    public String getAddPageEvent() {
        return addPageEvent;
    }

    public void setAddPageEvent(String addPageEvent) {
        this.addPageEvent = addPageEvent;
    }

    public String getAppRtcUrl() {
        return appRtcUrl;
    }

    public void setAppRtcUrl(String appRtcUrl) {
        this.appRtcUrl = appRtcUrl;
    }

    public String getMaxMrec() {
        return maxMrec;
    }

    public void setMaxMrec(String maxMrec) {
        this.maxMrec = maxMrec;
    }

    public String getDeductCoinFlag() {
        return deductCoinFlag;
    }

    public void setDeductCoinFlag(String deductCoinFlag) {
        this.deductCoinFlag = deductCoinFlag;
    }

    public String getVideoAppId() {
        return videoAppId;
    }

    public void setVideoAppId(String videoAppId) {
        this.videoAppId = videoAppId;
    }

    public String getIceServerTcpTurn() {
        return iceServerTcpTurn;
    }

    public void setIceServerTcpTurn(String iceServerTcpTurn) {
        this.iceServerTcpTurn = iceServerTcpTurn;
    }

    public String getTestbanner() {
        return testbanner;
    }

    public void setTestbanner(String testbanner) {
        this.testbanner = testbanner;
    }

    /**
     * Reads the value that arrived under "GetBuyCoin".
     */
    public String getBuyCoin() {
        return buyCoin;
    }

    public void setBuyCoin(String buyCoin) {
        this.buyCoin = buyCoin;
    }

    public String getPaidMenuAds() {
        return paidMenuAds;
    }

    public void setPaidMenuAds(String paidMenuAds) {
        this.paidMenuAds = paidMenuAds;
    }

    public String getGenerateRoom() {
        return generateRoom;
    }

    public void setGenerateRoom(String generateRoom) {
        this.generateRoom = generateRoom;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getSku2() {
        return sku2;
    }

    public void setSku2(String sku2) {
        this.sku2 = sku2;
    }

    public String getInstall() {
        return install;
    }

    public void setInstall(String install) {
        this.install = install;
    }

    public String getSku3() {
        return sku3;
    }

    public void setSku3(String sku3) {
        this.sku3 = sku3;
    }

    public String getOneTimeSku() {
        return oneTimeSku;
    }

    public void setOneTimeSku(String oneTimeSku) {
        this.oneTimeSku = oneTimeSku;
    }

    /**
     * Returns what arrived under the key "GetData".
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getOneTimeDiscount() {
        return oneTimeDiscount;
    }

    public void setOneTimeDiscount(String oneTimeDiscount) {
        this.oneTimeDiscount = oneTimeDiscount;
    }

    /**
     * Returns the same field as getRVideoUnit(). For example, setRVideoUnit("x") followed by
     * getRVideo() returns "x".
     */
    public String getRVideo() {
        return rVideo;
    }

    public void setRVideo(String rVideo) {
        this.rVideo = rVideo;
    }

    /**
     * An alias of getRVideo(); both read the one r_video field.
     */
    public String getRVideoUnit() {
        return rVideo;
    }

    /**
     * Writes the same field as setRVideo, so calling both leaves whichever ran last in place.
     */
    public void setRVideoUnit(String rVideo) {
        this.rVideo = rVideo;
    }

    /**
     * Read-only accessor; ad_type has no setter.
     */
    public String getAdType() {
        return adType;
    }

    public String getAddFeedback() {
        return addFeedback;
    }

    public void setAddFeedback(String addFeedback) {
        this.addFeedback = addFeedback;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getOneTimeCoin() {
        return oneTimeCoin;
    }

    public void setOneTimeCoin(String oneTimeCoin) {
        this.oneTimeCoin = oneTimeCoin;
    }

    public String getChatList() {
        return chatList;
    }

    public void setChatList(String chatList) {
        this.chatList = chatList;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getStartVideoCall() {
        return startVideoCall;
    }

    public void setStartVideoCall(String startVideoCall) {
        this.startVideoCall = startVideoCall;
    }

    public String getDemoSku() {
        return demoSku;
    }

    public void setDemoSku(String demoSku) {
        this.demoSku = demoSku;
    }

    public String getFreeVideoCallStatus() {
        return freeVideoCallStatus;
    }

    public void setFreeVideoCallStatus(String freeVideoCallStatus) {
        this.freeVideoCallStatus = freeVideoCallStatus;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getDisconnectCall() {
        return disconnectCall;
    }

    public void setDisconnectCall(String disconnectCall) {
        this.disconnectCall = disconnectCall;
    }

    public String getGoogleApiKeyGeo() {
        return googleApiKeyGeo;
    }

    public void setGoogleApiKeyGeo(String googleApiKeyGeo) {
        this.googleApiKeyGeo = googleApiKeyGeo;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getMaxFull() {
        return maxFull;
    }

    public void setMaxFull(String maxFull) {
        this.maxFull = maxFull;
    }

    public String getTestNative() {
        return testNative;
    }

    public void setTestNative(String testNative) {
        this.testNative = testNative;
    }

    public String getSku6() {
        return sku6;
    }

    public void setSku6(String sku6) {
        this.sku6 = sku6;
    }

    public String getDeleteRoom() {
        return deleteRoom;
    }

    public void setDeleteRoom(String deleteRoom) {
        this.deleteRoom = deleteRoom;
    }

    public String getFemaleSku() {
        return femaleSku;
    }

    public void setFemaleSku(String femaleSku) {
        this.femaleSku = femaleSku;
    }

    public String getCat1() {
        return cat1;
    }

    public void setCat1(String cat1) {
        this.cat1 = cat1;
    }

    public String getIceServerUserName() {
        return iceServerUserName;
    }

    public void setIceServerUserName(String iceServerUserName) {
        this.iceServerUserName = iceServerUserName;
    }

    public String getDemoVideoThumb() {
        return demoVideoThumb;
    }

    public void setDemoVideoThumb(String demoVideoThumb) {
        this.demoVideoThumb = demoVideoThumb;
    }

    /**
     * Returns the field named getRandomCall, which was filled from "GetRendomCall".
     */
    public String getRandomCall() {
        return getRandomCall;
    }

    /**
     * Overwrites the value parsed from "GetRendomCall"; the parameter name shadows the field, so
     * the this. prefix is what makes the assignment reach the field.
     */
    public void setRandomCall(String getRandomCall) {
        this.getRandomCall = getRandomCall;
    }

    public String getCat2() {
        return cat2;
    }

    public void setCat2(String cat2) {
        this.cat2 = cat2;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getTestAppId() {
        return testAppId;
    }

    public void setTestAppId(String testAppId) {
        this.testAppId = testAppId;
    }

    /**
     * Returns the field named getVideo, filled from the key "getvideo".
     */
    public String getVideo() {
        return getVideo;
    }

    public void setVideo(String getVideo) {
        this.getVideo = getVideo;
    }

    public String getPurchase() {
        return purchase;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public String getFbFull() {
        return fbFull;
    }

    public void setFbFull(String fbFull) {
        this.fbFull = fbFull;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    public String getSku5() {
        return sku5;
    }

    public void setSku5(String sku5) {
        this.sku5 = sku5;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public void setDemoVideo(String demoVideo) {
        this.demoVideo = demoVideo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProfileUpdate() {
        return profileUpdate;
    }

    public void setProfileUpdate(String profileUpdate) {
        this.profileUpdate = profileUpdate;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    public String getIceServerUdpTurn() {
        return iceServerUdpTurn;
    }

    public void setIceServerUdpTurn(String iceServerUdpTurn) {
        this.iceServerUdpTurn = iceServerUdpTurn;
    }

    /**
     * May return null (see the field); callers that need a primitive must check for null first.
     */
    public Boolean getFlag() {
        return flag;
    }

    /**
     * Accepts null, which puts the field back into the same state as a missing key.
     */
    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public void setGcmSenderId(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public String getTestFull() {
        return testFull;
    }

    public void setTestFull(String testFull) {
        this.testFull = testFull;
    }

    public String getFbNative() {
        return fbNative;
    }

    public void setFbNative(String fbNative) {
        this.fbNative = fbNative;
    }

    /**
     * Reads the field filled from "native"; getNativeAdUnit() returns the same reference.
     */
    public String getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * An alias of getNativeAd(); both read the one nativeAd field.
     */
    public String getNativeAdUnit() {
        return nativeAd;
    }

    /**
     * Writes the same field as setNativeAd. For example, setNativeAdUnit("y") makes getNativeAd()
     * return "y".
     */
    public void setNativeAdUnit(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getSku4() {
        return sku4;
    }

    public void setSku4(String sku4) {
        this.sku4 = sku4;
    }

    public String getOpenApp() {
        return openApp;
    }

    public void setOpenApp(String openApp) {
        this.openApp = openApp;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChatAnswer() {
        return chatAnswer;
    }

    public void setChatAnswer(String chatAnswer) {
        this.chatAnswer = chatAnswer;
    }

    public String getSku1() {
        return sku1;
    }

    public void setSku1(String sku1) {
        this.sku1 = sku1;
    }

    public String getChatingList() {
        return chatingList;
    }

    public void setChatingList(String chatingList) {
        this.chatingList = chatingList;
    }

    public String getEventAppId() {
        return eventAppId;
    }

    public void setEventAppId(String eventAppId) {
        this.eventAppId = eventAppId;
    }

    public String getDeductCoin() {
        return deductCoin;
    }

    public void setDeductCoin(String deductCoin) {
        this.deductCoin = deductCoin;
    }

    public String getUserTimeSpend() {
        return userTimeSpend;
    }

    public void setUserTimeSpend(String userTimeSpend) {
        this.userTimeSpend = userTimeSpend;
    }

    public String getJoinCall() {
        return joinCall;
    }

    public void setJoinCall(String joinCall) {
        this.joinCall = joinCall;
    }

    /**
     * Read-only accessors start here, one per field from ad_policy to tax_percent, with no
     * matching setters.
     */
    public String getAdPolicy() {
        return adPolicy;
    }

    public String getAgoraAppIdAlt() {
        return agoraAppIdAlt;
    }

    public String getCoin() {
        return coin;
    }

    public String getFbFullValue() {
        return fbFullValue;
    }

    public String getIceServer() {
        return iceServer;
    }

    public String getPurchaseAlt() {
        return purchaseAlt;
    }

    public String getRegisterAlt() {
        return registerAlt;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public String getSecondaryKey() {
        return secondaryKey;
    }

    /**
     * The key "sku" is separate from sku_1 through sku_6 and sku_alt; each is its own field, and
     * none falls back to another when null.
     */
    public String getSku() {
        return sku;
    }

    public String getSkuAlt() {
        return skuAlt;
    }

    /**
     * Returns the raw text, or null when the key was missing; parsing is left to the caller.
     */
    public String getTaxPercent() {
        return taxPercent;
    }
}
