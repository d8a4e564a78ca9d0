/*
 * Retrofit callback for the splash screen's settings request. A successful response with a body is
 * copied field by field into Preference. Four Base64 values held by the splash screen are decoded
 * and stored, then ads, billing and an optional install event are set up. If navigate is set, the
 * screen moves on with requestCode. A null body, an unsuccessful status or a network failure saves
 * nothing.
 */
package app.callbacks;

import android.util.Base64;

import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.GetAl_VcaS_lDeta;
import com.fenlavan.video.call.random.video.chat.vid.lee.ads.ManageAds;
import com.fenlavan.video.call.random.video.chat.vid.lee.modulemeeting.bean.MediaType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SettingsCallback implements Callback<GetAl_VcaS_lDeta> {
    public final Splash_VcaS_Screen screen;
    /**
     * navigate and requestCode are read only at the end of onResponse, to decide whether to move
     * on and with which code.
     */
    public final boolean navigate;
    public final int requestCode;
    public SettingsCallback(Splash_VcaS_Screen screen, boolean navigate, int requestCode) {
        this.screen = screen;
        this.navigate = navigate;
        this.requestCode = requestCode;
    }
    @Override
    public void onResponse(@org.jetbrains.annotations.NotNull Call<GetAl_VcaS_lDeta> call, @org.jetbrains.annotations.NotNull Response<GetAl_VcaS_lDeta> response) {

        // The dialog is dismissed before the status check, so it also closes for error responses.
        Utils_VcaS_.dismissProgressDialog();
        // Returning here skips every save, ad setup, billing setup and navigation.
        if (response.body() == null || !response.isSuccessful()) return;

        GetAl_VcaS_lDeta data = response.body();

        // No value is checked before saving; each one goes to Preference exactly as the response
        // returned it.
        Preference.saveAdPolicy(data.getAdPolicy());
        Preference.saveAgoraAppId(data.getAgoraAppId());
        Preference.saveFbBanner(data.getFbBanner());
        Preference.saveCat1(data.getCat1());
        Preference.saveCat2(data.getCat2());
        // The ICE fields map as follows: the plain url becomes the first server url, the UDP STUN
        // url the second, the UDP TURN url the first relay and the TCP TURN url the second relay.
        Preference.saveIceServerUsername(data.getIceServerUserName());
        Preference.saveIceServerCredential(data.getIceServerPassword());
        Preference.saveFirstIceServerUrl(data.getIceServerUrl());
        Preference.saveSecondIceServerUrl(data.getIceServerUdpStun());
        Preference.saveFirstRelayServerUrl(data.getIceServerUdpTurn());
        Preference.saveSecondRelayServerUrl(data.getIceServerTcpTurn());
        Preference.saveHost(data.getAppRtcUrl());
        Preference.saveMaxBannerId(data.getMaxBanner());
        Preference.saveMaxMrecId(data.getMaxMrec());
        Preference.saveMaxInterstitialId(data.getMaxFull());
        Preference.saveAdMobNativeId(data.getNativeAd());
        Preference.saveAppOpenAdUnitId(data.getOpenApp());
        Preference.saveAppId(data.getAppId());
        Preference.saveChatAnswer(data.getChatAnswer());
        // These values are held Base64-encoded by the splash screen
        Preference.saveBuyCoin(new String(Base64.decode(screen.getPurchaseCoin(), 0)));
        Preference.saveEventBaseUrl(new String(Base64.decode(screen.getEventUrl(), 0)));
        Preference.saveInstallEventKey(new String(Base64.decode(screen.getInstallEvent(), 0)));
        Preference.saveEventPage(new String(Base64.decode(screen.getEventPage(), 0)));
        Preference.saveData(data.getData());
        Preference.saveTaxPercent(data.getTaxPercent());
        Preference.saveRVideo(data.getRVideo());
        Preference.saveAdType(data.getAdType());
        Preference.saveFeedback(data.getAddFeedback());
        Preference.saveMessage(data.getMessage());
        Preference.saveRemoteName(data.getRemoteName());
        Preference.saveStartVideoCall(data.getStartVideoCall());
        Preference.saveDemoSku(data.getDemoSku());
        Preference.saveFreeVideoCallStatus(data.getFreeVideoCallStatus());
        Preference.saveRegister(data.getRegister());
        Preference.savePrivateKey(data.getPrivateKey());
        Preference.saveTestNative(data.getTestNative());
        Preference.saveTermsUrl(data.getTerms());
        Preference.saveSku5(data.getSku5());
        Preference.saveFbFull(data.getFbFull());
        Preference.savePurchase(data.getPurchase());
        Preference.saveAuthentication(data.getAuthentication());
        Preference.saveTestAppId(data.getTestAppId());
        Preference.saveDataUrl(data.getDataUrl());
        Preference.saveDeductCoin(data.getDeductCoin());
        Preference.saveDeductCoinFlag(data.getDeductCoinFlag());
        Preference.saveEventAppId(data.getEventAppId());
        Preference.saveAgoraAppIdAlt(data.getAgoraAppIdAlt());
        Preference.saveOneTimeSku(data.getOneTimeSku());
        Preference.saveFbFullValue(data.getFbFullValue());
        Preference.saveSecondaryKey(data.getSecondaryKey());
        Preference.savePaidMenuAds(data.getPaidMenuAds());
        Preference.savePageEvent(data.getAddPageEvent());
        Preference.saveRegisterAlt(data.getRegisterAlt());
        Preference.savePurchaseAlt(data.getPurchaseAlt());
        Preference.saveIceServer(data.getIceServer());
        Preference.saveCoin(data.getCoin());
        Preference.saveSkuAlt(data.getSkuAlt());
        Preference.saveSku(data.getSku());
        // The banner value comes from MediaType.decodeString, not from the response.
        Preference.saveBanner(MediaType.decodeString(""));
        Preference.saveAdMobBannerId(data.getBanner());
        // sec is kept in a static field on Splash_VcaS_Screen rather than in Preference, so it
        // lasts only as long as the process.
        Splash_VcaS_Screen.sec = data.getSec();
        Preference.saveAdMobInterstitialId(data.getFull());
        // initAds runs only if the screen has not marked ads as loaded. By this point every ad
        // unit id from this response, including the AdMob interstitial id, is already saved.
        if (!screen.adsLoaded) {
            ManageAds.initAds(screen);
        }
        Preference.savePrivacyPolicyUrl(data.getPolicy());
        // Billing setup runs after all the sku and purchase fields from this response have been
        // saved.
        Splash_VcaS_Screen.setupBillingFor(screen);
        // The install event is sent only when the test-native value saved from this same response
        // is the empty string.
        if (Preference.getTestNative().equals("")) {
            screen.sendInstallEvent();
        }
        // Navigation comes last, so the next screen starts with every setting from this response
        // stored.
        if (navigate) {
            Splash_VcaS_Screen.navigateAfterFor(screen, requestCode);
        }
    }
    /**
     * This path neither dismisses the progress dialog nor navigates, so navigate and requestCode
     * have no effect when the request fails.
     */
    @Override
    public void onFailure(@org.jetbrains.annotations.NotNull Call<GetAl_VcaS_lDeta> call, @org.jetbrains.annotations.NotNull Throwable t) {
        // No action needed for failure case inside callback
    }
}
