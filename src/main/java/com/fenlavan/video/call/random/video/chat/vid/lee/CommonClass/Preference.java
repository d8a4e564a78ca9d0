/*
 * Static accessors over the TinyDB held in Application_VcaS_.tinydb, where each method is one get
 * or put under a fixed string key. Several methods with different names share a key, so a value
 * written by one is read back by others. Ints, booleans and a map use their own typed TinyDB calls
 * and keys. Nothing is cached here: every call goes to the store.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass;

import app.callbacks.BooleanMapTypeToken;

import java.util.HashMap;

public final class Preference {

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private Preference() {
    }

    /**
     * Reads the static field on every call, so each accessor uses whatever TinyDB that field holds
     * at that moment.
     */
    private static TinyDB db() {
        return Application_VcaS_.tinydb;
    }

    /**
     * Reads "UserId", the same key as getDeviceId and getUserId, which setUserId writes; all three
     * always return the same value.
     */
    public static String getAccessToken() { return db().getString("UserId"); }
    /**
     * True when the stored "UserId" string is non-empty; it calls isEmpty directly on the value
     * getString returns.
     */
    public static boolean hasAccessToken() { return !getAccessToken().isEmpty(); }
    /**
     * Reads "PurchaseInfo", which setPurchaseInfo writes.
     */
    public static String getActivePlan() { return db().getString("PurchaseInfo"); }
    /**
     * Each AdMob getter and saver pair shares one key named after it.
     */
    public static String getAdMobBannerId() { return db().getString("AdMobBannerId"); }
    public static void saveAdMobBannerId(String value) { db().putString("AdMobBannerId", value); }
    public static String getAdMobInterstitialId() { return db().getString("AdMobInterstitialId"); }
    public static void saveAdMobInterstitialId(String value) { db().putString("AdMobInterstitialId", value); }
    public static String getAdMobNativeId() { return db().getString("AdMobNativeId"); }
    public static void saveAdMobNativeId(String value) { db().putString("AdMobNativeId", value); }
    /**
     * Reads "Cat1", which saveCat1 writes.
     */
    public static String getAdOrder() { return db().getString("Cat1"); }
    /**
     * Reads "AdType", which saveAdType writes.
     */
    public static String getAdPlatform() { return db().getString("AdType"); }
    public static void saveAdPolicy(String value) { db().putString("AdPolicy", value); }
    /**
     * Reads "Data", which saveData writes.
     */
    public static String getAdsData() { return db().getString("Data"); }
    public static void saveAdType(String value) { db().putString("AdType", value); }
    public static void saveAgoraAppId(String value) { db().putString("AgoraAppId", value); }
    public static void saveAgoraAppIdAlt(String value) { db().putString("AgoraAppIdAlt", value); }
    /**
     * setAllCall and getAllCall share the "AllCall" key.
     */
    public static void setAllCall(String value) { db().putString("AllCall", value); }
    public static String getAllCall() { return db().getString("AllCall"); }
    /**
     * Reads "DaUrl", which setDaUrl writes. This is a different key from "DataUrl", which the
     * other URL getters use.
     */
    public static String getApiBaseUrl() { return db().getString("DaUrl"); }
    /**
     * Reads "DataUrl", which saveDataUrl writes; getBaseUrl, getCallBaseUrl, getImageBaseUrl and
     * getServerUrl read the same key, so all five return one value.
     */
    public static String getApiKey() { return db().getString("DataUrl"); }
    public static String getAppId() { return db().getString("AppId"); }
    public static void saveAppId(String value) { db().putString("AppId", value); }
    public static String getAppKey() { return db().getString("AppKey"); }
    /**
     * The app-open ad unit id pair shares one key.
     */
    public static String getAppOpenAdUnitId() { return db().getString("AppOpenAdUnitId"); }
    public static void saveAppOpenAdUnitId(String value) { db().putString("AppOpenAdUnitId", value); }
    public static void saveAuthentication(String value) { db().putString("Authentication", value); }
    public static String getAuthKey() { return db().getString("AuthKey"); }
    public static String getAuthToken() { return db().getString("AuthToken"); }
    public static void saveBanner(String value) { db().putString("Banner", value); }
    public static String getBaseUrl() { return db().getString("DataUrl"); }
    /**
     * setBirthDate and getBirthDate share "BirthDate".
     */
    public static String getBirthDate() { return db().getString("BirthDate"); }
    public static void setBirthDate(String value) { db().putString("BirthDate", value); }
    public static String getButton1Text() { return db().getString("Button1Text"); }
    public static String getButton2Text() { return db().getString("Button2Text"); }
    /**
     * saveBuyCoin and getBuyCoin share "BuyCoin".
     */
    public static String getBuyCoin() { return db().getString("BuyCoin"); }
    public static void saveBuyCoin(String value) { db().putString("BuyCoin", value); }
    public static String getCallBaseUrl() { return db().getString("DataUrl"); }
    /**
     * Reads "RemoteName", also read by getDefaultRoomName and getRemoteName and written by
     * saveRemoteName.
     */
    public static String getCallerId() { return db().getString("RemoteName"); }
    public static String getCallKey() { return db().getString("CallKey"); }
    /**
     * Reads "SelectedMode", which setSelectedMode writes.
     */
    public static String getCallMode() { return db().getString("SelectedMode"); }
    /**
     * Reads "RandomGirlCall", which setRandomGirlCall writes; getFreeCallCount and
     * getRandomCallCoins return the same value.
     */
    public static String getCallPrice() { return db().getString("RandomGirlCall"); }
    public static String getCallToken() { return db().getString("CallToken"); }
    /**
     * saveCat1 and saveCat2 feed getAdOrder and getMixedAdOrder.
     */
    public static void saveCat1(String value) { db().putString("Cat1", value); }
    public static void saveCat2(String value) { db().putString("Cat2", value); }
    public static void saveChatAnswer(String value) { db().putString("ChatAnswer", value); }
    /**
     * Writes the string key "Coin", which is separate from the int key "Coins" used by getCoins
     * and setCoins.
     */
    public static void saveCoin(String value) { db().putString("Coin", value); }
    /**
     * Uses TinyDB's int accessors on "Coins", unlike the string-valued coin keys.
     */
    public static int getCoins() { return db().getInt("Coins"); }
    public static void setCoins(int value) { db().putInt("Coins", value); }
    public static String getCountry() { return db().getString("Country"); }
    public static void setCountry(String value) { db().putString("Country", value); }
    public static void saveData(String value) { db().putString("Data", value); }
    public static void saveDataUrl(String value) { db().putString("DataUrl", value); }
    public static void setDaUrl(String value) { db().putString("DaUrl", value); }
    /**
     * Writes "DecodedValue", which getSplashData reads back.
     */
    public static void setDecodedValue(String value) { db().putString("DecodedValue", value); }
    /**
     * getDeductCoin and saveDeductCoin share "DeductCoin". saveDeductCoinFlag writes a separate
     * key that getPaidFlag reads.
     */
    public static String getDeductCoin() { return db().getString("DeductCoin"); }
    public static void saveDeductCoin(String value) { db().putString("DeductCoin", value); }
    public static void saveDeductCoinFlag(String value) { db().putString("DeductCoinFlag", value); }
    public static String getDefaultRoomName() { return db().getString("RemoteName"); }
    public static void saveDemoSku(String value) { db().putString("DemoSku", value); }
    public static String getDeviceId() { return db().getString("UserId"); }
    public static String getEmail() { return db().getString("Email"); }
    public static void setEmail(String value) { db().putString("Email", value); }
    public static void saveEventAppId(String value) { db().putString("EventAppId", value); }
    public static String getEventBaseUrl() { return db().getString("EventBaseUrl"); }
    public static void saveEventBaseUrl(String value) { db().putString("EventBaseUrl", value); }
    public static String getEventDeviceId() { return db().getString("EventDeviceId"); }
    public static void saveEventPage(String value) { db().putString("EventPage", value); }
    public static String getEventUserId() { return db().getString("EventUserId"); }
    /**
     * Stores its flag as a string under "FailedLoadReported".
     */
    public static void setFailedLoadReported(String value) { db().putString("FailedLoadReported", value); }
    public static void saveFbBanner(String value) { db().putString("FbBanner", value); }
    public static void saveFbFull(String value) { db().putString("FbFull", value); }
    public static void saveFbFullValue(String value) { db().putString("FbFullValue", value); }
    /**
     * saveFeedback and getFeedback share "Feedback".
     */
    public static String getFeedback() { return db().getString("Feedback"); }
    public static void saveFeedback(String value) { db().putString("Feedback", value); }
    /**
     * The First coin, price and product id pairs have Second counterparts under their own keys;
     * the two sets never share a key.
     */
    public static String getFirstCoin() { return db().getString("FirstCoin"); }
    public static void setFirstCoin(String value) { db().putString("FirstCoin", value); }
    /**
     * The first and second ICE and relay server URLs are stored separately, beside the ICE
     * username and credential pairs.
     */
    public static String getFirstIceServerUrl() { return db().getString("FirstIceServerUrl"); }
    public static void saveFirstIceServerUrl(String value) { db().putString("FirstIceServerUrl", value); }
    public static String getFirstPrice() { return db().getString("FirstPrice"); }
    public static void setFirstPrice(String value) { db().putString("FirstPrice", value); }
    public static String getFirstProductId() { return db().getString("FirstProductId"); }
    public static void setFirstProductId(String value) { db().putString("FirstProductId", value); }
    public static String getFirstRelayServerUrl() { return db().getString("FirstRelayServerUrl"); }
    public static void saveFirstRelayServerUrl(String value) { db().putString("FirstRelayServerUrl", value); }
    /**
     * Passes the type from BooleanMapTypeToken so the stored object is read back as a HashMap of
     * String to Boolean. setFlagMap writes it with putObject under the same "FlagMap" key.
     */
    public static HashMap<String, Boolean> getFlagMap() { return db().getObject("FlagMap", new BooleanMapTypeToken().getType()); }
    public static void setFlagMap(HashMap<String, Boolean> value) { db().putObject("FlagMap", value); }
    public static String getFrameImagePath() { return db().getString("FrameImagePath"); }
    /**
     * Reads "RandomGirlCall", the same value as getCallPrice and getRandomCallCoins.
     */
    public static String getFreeCallCount() { return db().getString("RandomGirlCall"); }
    public static void saveFreeVideoCallStatus(String value) { db().putString("FreeVideoCallStatus", value); }
    public static void setGender(String value) { db().putString("Gender", value); }
    /**
     * Reads "PremiumCall", the same key as getPremiumCall, which setPremiumCall writes.
     */
    public static String getGenderCallCoins() { return db().getString("PremiumCall"); }
    /**
     * Writes "GetGirl", which getGirlListKey reads.
     */
    public static void setGetGirl(String value) { db().putString("GetGirl", value); }
    public static String getGirlListKey() { return db().getString("GetGirl"); }
    /**
     * getHost and saveHost share "Host".
     */
    public static String getHost() { return db().getString("Host"); }
    public static void saveHost(String value) { db().putString("Host", value); }
    public static void saveIceServer(String value) { db().putString("IceServer", value); }
    public static String getIceServerCredential() { return db().getString("IceServerCredential"); }
    public static void saveIceServerCredential(String value) { db().putString("IceServerCredential", value); }
    public static String getIceServerUsername() { return db().getString("IceServerUsername"); }
    public static void saveIceServerUsername(String value) { db().putString("IceServerUsername", value); }
    /**
     * Reads "DataUrl", the same value as getBaseUrl and getServerUrl.
     */
    public static String getImageBaseUrl() { return db().getString("DataUrl"); }
    public static String getInstallEventKey() { return db().getString("InstallEventKey"); }
    public static void saveInstallEventKey(String value) { db().putString("InstallEventKey", value); }
    /**
     * Reads "PrimaryAdId", which setPrimaryAdId writes. setSecondaryAdId writes a different key.
     */
    public static String getInterstitialPlatform() { return db().getString("PrimaryAdId"); }
    public static String getInterstitialSetting() { return db().getString("InterstitialSetting"); }
    public static String getInterstitialStatus() { return db().getString("InterstitialStatus"); }
    /**
     * Reads "Sku", which saveSku writes. saveSku5 and saveSkuAlt use keys of their own.
     */
    public static String getItemIdList() { return db().getString("Sku"); }
    public static void saveLastPurchase(String value) { db().putString("LastPurchase", value); }
    public static void saveLastTab(String value) { db().putString("LastTab", value); }
    /**
     * Reads "PurchaseFlag", which setPurchaseFlag writes, not "LoginType". getUserType is the
     * reader of "LoginType".
     */
    public static String getLoginFlag() { return db().getString("PurchaseFlag"); }
    public static void setLoginType(String value) { db().putString("LoginType", value); }
    /**
     * Each Max banner, interstitial and MREC getter shares its key with the matching saver.
     */
    public static String getMaxBannerId() { return db().getString("MaxBannerId"); }
    public static void saveMaxBannerId(String value) { db().putString("MaxBannerId", value); }
    public static String getMaxInterstitialId() { return db().getString("MaxInterstitialId"); }
    public static void saveMaxInterstitialId(String value) { db().putString("MaxInterstitialId", value); }
    public static String getMaxMrecId() { return db().getString("MaxMrecId"); }
    public static void saveMaxMrecId(String value) { db().putString("MaxMrecId", value); }
    public static String getMemberType() { return db().getString("MemberType"); }
    public static void saveMessage(String value) { db().putString("Message", value); }
    public static String getMixedAdOrder() { return db().getString("Cat2"); }
    public static void setMUsarsl(String value) { db().putString("MUsarsl", value); }
    public static void saveOneTimeSku(String value) { db().putString("OneTimeSku", value); }
    /**
     * Reads "RandomCall", the same key as getRandomCall, which setRandomCall writes.
     */
    public static String getOtherGenderCallCoins() { return db().getString("RandomCall"); }
    public static void savePageEvent(String value) { db().putString("PageEvent", value); }
    /**
     * Reads "DeductCoinFlag", which saveDeductCoinFlag writes.
     */
    public static String getPaidFlag() { return db().getString("DeductCoinFlag"); }
    public static void savePaidMenuAds(String value) { db().putString("PaidMenuAds", value); }
    public static String getPlayStoreUrl() { return db().getString("PlayStoreUrl"); }
    /**
     * getPopupState and setPopupState share "PopupState".
     */
    public static String getPopupState() { return db().getString("PopupState"); }
    public static void setPopupState(String value) { db().putString("PopupState", value); }
    /**
     * getPremiumCall and setPremiumCall share "PremiumCall", which getGenderCallCoins also reads.
     */
    public static String getPremiumCall() { return db().getString("PremiumCall"); }
    public static void setPremiumCall(String value) { db().putString("PremiumCall", value); }
    public static String getPremiumStatus() { return db().getString("PremiumStatus"); }
    public static void setPrimaryAdId(String value) { db().putString("PrimaryAdId", value); }
    public static String getPrivacyPolicyUrl() { return db().getString("PrivacyPolicyUrl"); }
    public static void savePrivacyPolicyUrl(String value) { db().putString("PrivacyPolicyUrl", value); }
    public static void savePrivateKey(String value) { db().putString("PrivateKey", value); }
    /**
     * Reads "OneTimeSku", which saveOneTimeSku writes.
     */
    public static String getProductId() { return db().getString("OneTimeSku"); }
    public static String getProfileId() { return db().getString("ProfileId"); }
    /**
     * Writes "Purchase", which getSessionKey reads; "PurchaseAlt" is a separate pair.
     */
    public static void savePurchase(String value) { db().putString("Purchase", value); }
    public static String getPurchaseAlt() { return db().getString("PurchaseAlt"); }
    public static void savePurchaseAlt(String value) { db().putString("PurchaseAlt", value); }
    /**
     * A real boolean under "Purchased", separate from the string keys "Purchase", "PurchaseStatus"
     * and "PurchaseFlag".
     */
    public static boolean isPurchased() { return db().getBoolean("Purchased"); }
    public static void setPurchased(boolean value) { db().putBoolean("Purchased", value); }
    /**
     * Writes "PurchasedItemId", which getSkuKey reads.
     */
    public static void setPurchasedItemId(String value) { db().putString("PurchasedItemId", value); }
    public static void setPurchaseFlag(String value) { db().putString("PurchaseFlag", value); }
    public static void setPurchaseInfo(String value) { db().putString("PurchaseInfo", value); }
    /**
     * getPurchaseKey and setPurchaseKey share "PurchaseKey".
     */
    public static String getPurchaseKey() { return db().getString("PurchaseKey"); }
    public static void setPurchaseKey(String value) { db().putString("PurchaseKey", value); }
    public static void setPurchasePending(String value) { db().putString("PurchasePending", value); }
    /**
     * Writes "PurchaseStatus", which getPurchaseValue reads.
     */
    public static void savePurchaseStatus(String value) { db().putString("PurchaseStatus", value); }
    public static String getPurchaseValue() { return db().getString("PurchaseStatus"); }
    /**
     * getRandomCall and setRandomCall share "RandomCall", which getOtherGenderCallCoins also
     * reads.
     */
    public static String getRandomCall() { return db().getString("RandomCall"); }
    public static void setRandomCall(String value) { db().putString("RandomCall", value); }
    /**
     * Reads "RandomGirlCall", not "RandomCall", so it follows setRandomGirlCall.
     */
    public static String getRandomCallCoins() { return db().getString("RandomGirlCall"); }
    /**
     * "RandomGirl" is its own key, distinct from "RandomGirlCall".
     */
    public static String getRandomGirl() { return db().getString("RandomGirl"); }
    public static void setRandomGirl(String value) { db().putString("RandomGirl", value); }
    public static void setRandomGirlCall(String value) { db().putString("RandomGirlCall", value); }
    public static void saveRegister(String value) { db().putString("Register", value); }
    public static void saveRegisterAlt(String value) { db().putString("RegisterAlt", value); }
    /**
     * getRemoteName, getCallerId and getDefaultRoomName all read the "RemoteName" key that
     * saveRemoteName writes.
     */
    public static String getRemoteName() { return db().getString("RemoteName"); }
    public static void saveRemoteName(String value) { db().putString("RemoteName", value); }
    /**
     * Writes "RVideo", which getVideoUrl reads.
     */
    public static void saveRVideo(String value) { db().putString("RVideo", value); }
    public static String getSavedPreference() { return db().getString("SavedPreference"); }
    public static void setSecondaryAdId(String value) { db().putString("SecondaryAdId", value); }
    public static void saveSecondaryKey(String value) { db().putString("SecondaryKey", value); }
    /**
     * getSecondCoin and setSecondCoin share "SecondCoin", separate from "FirstCoin".
     */
    public static String getSecondCoin() { return db().getString("SecondCoin"); }
    public static void setSecondCoin(String value) { db().putString("SecondCoin", value); }
    public static String getSecondIceServerUrl() { return db().getString("SecondIceServerUrl"); }
    public static void saveSecondIceServerUrl(String value) { db().putString("SecondIceServerUrl", value); }
    public static String getSecondPrice() { return db().getString("SecondPrice"); }
    public static void setSecondPrice(String value) { db().putString("SecondPrice", value); }
    public static String getSecondProductId() { return db().getString("SecondProductId"); }
    public static void setSecondProductId(String value) { db().putString("SecondProductId", value); }
    public static String getSecondRelayServerUrl() { return db().getString("SecondRelayServerUrl"); }
    public static void saveSecondRelayServerUrl(String value) { db().putString("SecondRelayServerUrl", value); }
    /**
     * The selected country, gender, key, mode and region each have their own key; only
     * "SelectedGender" and "SelectedMode" are read back here, the latter through getCallMode.
     */
    public static void setSelectedCountry(String value) { db().putString("SelectedCountry", value); }
    public static String getSelectedGender() { return db().getString("SelectedGender"); }
    public static void setSelectedGender(String value) { db().putString("SelectedGender", value); }
    public static void setSelectedKey(String value) { db().putString("SelectedKey", value); }
    public static void setSelectedMode(String value) { db().putString("SelectedMode", value); }
    public static void setSelectedRegion(String value) { db().putString("SelectedRegion", value); }
    /**
     * Reads "DataUrl", the same value as getApiKey and getBaseUrl.
     */
    public static String getServerUrl() { return db().getString("DataUrl"); }
    /**
     * Reads "Purchase", which savePurchase writes.
     */
    public static String getSessionKey() { return db().getString("Purchase"); }
    public static void saveSku(String value) { db().putString("Sku", value); }
    public static void saveSku5(String value) { db().putString("Sku5", value); }
    public static void saveSkuAlt(String value) { db().putString("SkuAlt", value); }
    /**
     * Reads "PurchasedItemId", which setPurchasedItemId writes.
     */
    public static String getSkuKey() { return db().getString("PurchasedItemId"); }
    /**
     * Reads "DecodedValue", which setDecodedValue writes.
     */
    public static String getSplashData() { return db().getString("DecodedValue"); }
    /**
     * getStartVideoCall and saveStartVideoCall share "StartVideoCall".
     */
    public static String getStartVideoCall() { return db().getString("StartVideoCall"); }
    public static void saveStartVideoCall(String value) { db().putString("StartVideoCall", value); }
    /**
     * The tax percent is kept as a string, so callers parse it themselves.
     */
    public static String getTaxPercent() { return db().getString("TaxPercent"); }
    public static void saveTaxPercent(String value) { db().putString("TaxPercent", value); }
    public static String getTermsUrl() { return db().getString("TermsUrl"); }
    public static void saveTermsUrl(String value) { db().putString("TermsUrl", value); }
    public static void saveTestAppId(String value) { db().putString("TestAppId", value); }
    public static String getTestNative() { return db().getString("TestNative"); }
    public static void saveTestNative(String value) { db().putString("TestNative", value); }
    /**
     * "Token" is separate from "UserToken", "CallToken" and "AuthToken".
     */
    public static String getToken() { return db().getString("Token"); }
    public static void saveToken(String value) { db().putString("Token", value); }
    /**
     * Reads "UserId", the same value as getAccessToken and getDeviceId.
     */
    public static String getUserId() { return db().getString("UserId"); }
    public static void setUserId(String value) { db().putString("UserId", value); }
    public static String getUserImage() { return db().getString("UserImage"); }
    public static void setUserImage(String value) { db().putString("UserImage", value); }
    public static String getUserName() { return db().getString("UserName"); }
    public static void setUserName(String value) { db().putString("UserName", value); }
    /**
     * getUserToken and setUserToken share "UserToken".
     */
    public static String getUserToken() { return db().getString("UserToken"); }
    public static void setUserToken(String value) { db().putString("UserToken", value); }
    /**
     * Reads "LoginType", which setLoginType writes.
     */
    public static String getUserType() { return db().getString("LoginType"); }
    /**
     * readValue and storeValue share the generic "Value" key.
     */
    public static String readValue() { return db().getString("Value"); }
    public static void storeValue(String value) { db().putString("Value", value); }
    /**
     * Reads "RVideo", which saveRVideo writes.
     */
    public static String getVideoUrl() { return db().getString("RVideo"); }
}
