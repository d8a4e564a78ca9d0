/*
 * Picks, loads and shows banner, native and interstitial ads for the Activity that last registered
 * itself, using Google Mobile Ads, AppLovin MAX and Facebook Audience Network views. Ad unit IDs
 * are copied from Preference into static fields, and preloadAds warms a Google interstitial, a
 * cached Google banner, a pool of Google native ads and AppLovin banner and interstitial objects.
 * Each load*Ads entry point splits an order string into a queue, shows the head through a *ByType
 * dispatcher, and the matching showNext* method drops the head and tries the next entry.
 * Interstitials are gated by the static interstitialReady flag and end by firing the stored
 * dismissCallback through notifyInterstitialDismissed. The static accessors take an explicit
 * instance and expose its private state and queue-advancing methods; the callback objects built
 * here all receive that instance.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ads;

import app.callbacks.AdDataLoadListener;
import app.callbacks.AdListenerAdapter;
import app.callbacks.BannerAdReloadCallback;
import app.callbacks.AdLoadCallback2;
import app.callbacks.AdLoadCompleteTask;
import app.callbacks.AdRevenueListener;
import app.callbacks.MaxBannerListener;
import app.callbacks.AdBannerListener;
import app.callbacks.BannerAdViewListener;
import app.callbacks.GetDataListenerProxy;
import app.callbacks.GoogleFullAdListener;
import app.callbacks.InterstitialAdListener;
import app.callbacks.AdLoadCallback;
import app.callbacks.ManageAdsListener;
import app.callbacks.MaxInterstitialListener;
import app.callbacks.BannerAdLoadCallback;
import app.callbacks.AdLoadIgnoringCallback;
import app.callbacks.AdStateListener;
import app.callbacks.AdViewListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fenlavan.video.call.random.video.chat.vid.lee.Activity.Splash_VcaS_Screen;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Utils_VcaS_;
import com.fenlavan.video.call.random.video.chat.vid.lee.Model.ModelGetRendom_VcaS_Call;
import com.fenlavan.video.call.random.video.chat.vid.lee.R;
import com.fenlavan.video.call.random.video.chat.vid.lee.ResponseClass.DeductCoin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Keeps most of its state in static fields shared by every instance. getInstance hands back a
 * single lazily created instance and rebinds the static Activity on every call.
 */
public final class ManageAds {
    /**
     * Google interstitial that is ready to show, stored through setGoogleInterstitial. The show
     * paths null it after showing so that the next preloadInterstitial call requests a fresh one.
     */
    private static InterstitialAd googleInterstitial;
    /**
     * One-shot callback for the interstitial in progress. notifyInterstitialDismissed invokes it
     * and then clears it, so a later call finds null and does nothing.
     */
    public static ManageAds$InterstitialDismissCallback dismissCallback;
    /**
     * 0 builds ad queues from Preference.getAdOrder as written; 1 rotates the head of the queue
     * through Preference.getMixedAdOrder. initAds sets it to 0.
     */
    private static int adSourceMode;
    /**
     * Gate for showing an interstitial. Each show path clears it before calling show, and
     * enableAds or enableAdsDelayed sets it back after the scheduled delay.
     */
    private static boolean interstitialReady = true;
    /**
     * Written only through setGoogleInterstitialLoaded in the code shown.
     */
    private static boolean googleInterstitialLoaded;
    @SuppressLint("StaticFieldLeak")
    private static Activity currentActivity;
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static ManageAds instance;
    /**
     * Progress dialog shown before a delayed interstitial. showAdLoadDialog replaces it and
     * hideAdLoadDialog dismisses it.
     */
    public static Dialog adLoadDialog;
    /**
     * Constant returned as is by currentAdUnitId.
     */
    private static final String currentAdUnitIdValue = "";
    /**
     * AdMob unit IDs, refreshed from Preference by loadAdUnitIds and fetchAdData.
     */
    public static String AD_MOB_BANNER = "";
    public static String AD_MOB_INTERSTITIAL = "";
    public static String AD_MOB_NATIVE = "";
    public static String FACEBOOK_BANNER = "";
    public static String FACEBOOK_INTERSTITIAL = "";
    public static String FACEBOOK_NATIVE = "";
    public static String FACEBOOK_NATIVE_BANNER = "";
    /**
     * When 0, every banner and native entry point returns at once, and showInterstitial fires the
     * callback immediately. initAds sets it to 1.
     */
    public static int appAdShowStatus;
    private MaxInterstitialAd maxInterstitial;
    private MaxAdView maxBannerView;
    private MaxAdView maxMrecView;
    private AdView googleBannerView;
    private ViewGroup bannerContainer;
    /**
     * True while googleBannerView holds a banner ready to be attached; it is set through
     * setUseCachedBanner. The show methods consume it and set it back to false.
     */
    private boolean useCachedBanner;
    /**
     * Reached only through the static incrementRetryCount, getRetryCount and setRetryCount
     * accessors.
     */
    private int retryCount;
    /**
     * When 1, the Google interstitial is shown behind a progress dialog after adShowDelayMs.
     * Otherwise it is shown at once or behind a progress dialog, depending on the path.
     */
    public static int dialogBeforeAdShowForGoogle;
    /**
     * Despite its name, showInterstitialNow uses this flag for the Google interstitial: 1 delays
     * the show by adShowDelayMs. initAds sets it to 1.
     */
    public static int dialogBeforeAdShowForFacebook;
    /**
     * Queue of order entries for the current banner request. Index 0 is the entry being tried, and
     * showNextBanner, showNextNativeBanner and showNextMixedBanner pop from it.
     */
    public ArrayList<String> bannerAdUnits = new ArrayList<>();
    /**
     * Queue for the current native request, consumed by showNextNative.
     */
    public ArrayList<String> nativeAdUnits = new ArrayList<>();
    /**
     * Queue for the current interstitial request, consumed by showNextInterstitial.
     */
    public ArrayList<String> interstitialAdUnits = new ArrayList<>();
    /**
     * Static pool of preloaded Google native ads shared by all instances. showGoogleNative takes
     * one at random and removes it.
     */
    public static ArrayList<NativeAd> googleNativeAds = new ArrayList<>();
    /**
     * Must be true only while googleNativeAds is non-empty, because showGoogleNative draws
     * Random.nextInt over the pool size when this is set.
     */
    public boolean isGoogleNativeLoaded;
    public static int countBanner = -1; // how many times a banner has been requested, used to rotate the mixed banner order
    public static int countNative = -1; // how many times a native ad has been requested, used to rotate the mixed native order
    public static int countInterstitial = -1; // how many times an interstitial has been requested, used to rotate the mixed interstitial order
    /**
     * Banner unit ID captured at the start of each banner request. When it is empty, the Google
     * step is skipped in favour of the next queued entry.
     */
    public String bannerAdUnitId;
    public String facebookBannerId;
    /**
     * Delay in milliseconds, parsed with Long.parseLong when a dialog-delayed interstitial is
     * scheduled. It has to hold a decimal number before those paths run.
     */
    public static String adShowDelayMs = "";
    /**
     * Native unit ID captured by loadNativeAds. When it is empty, the Google native step is
     * skipped.
     */
    public String nativeAdUnitId;
    public String facebookNativeId;
    public String facebookNativeBannerId;
    /**
     * Google banner most recently attached from the cache.
     */
    private AdView displayedBannerView;
    /**
     * When true, showInterstitial takes the AppLovin MAX interstitial path instead of the Google
     * one.
     */
    public static boolean isGoogleFull;

    /**
     * Registers the Activity as the shared context and copies the AdMob IDs from Preference
     * straight away, so the IDs are available before any load runs.
     */
    public ManageAds(Activity activity) {
        ManageAds.currentActivity = activity;
        loadAdUnitIds();
    }

    /**
     * Preloads one adaptive Google banner into googleBannerView without attaching it. The listener
     * is attached after loadAd is called and receives the outcome. The method returns at once
     * while a cached banner is still waiting to be shown.
     */
    private void loadGoogleBannerAd() {
        // Keeps a loaded but unshown banner from being replaced.
        if (useCachedBanner) return;
        googleBannerView = new AdView(currentActivity);
        googleBannerView.setAdSize(getAdaptiveBannerSize(currentActivity));
        googleBannerView.setAdUnitId(AD_MOB_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        googleBannerView.loadAd(adRequest);
        googleBannerView.setAdListener(new ManageAdsListener(this));
    }

    @SuppressLint("ResourceAsColor")
    private void loadAppLovinBanner() {
        maxBannerView = new MaxAdView(Preference.getMaxBannerId(), currentActivity);
        maxBannerView.setListener(new MaxBannerListener(this));
        int heightPx = currentActivity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        maxBannerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
        maxBannerView.setBackgroundColor(currentActivity.getResources().getColor(R.color.white));
        maxBannerView.loadAd();
    }

    /**
     * Unlike the banner, the 250 dp MREC is added to the container before loadAd runs.
     * BannerAdViewListener receives bannerLayout together with the view.
     */
    private void loadAppLovinMrec(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        maxMrecView = new MaxAdView(Preference.getMaxMrecId(), MaxAdFormat.MREC, currentActivity);
        maxMrecView.setListener(new BannerAdViewListener(this, bannerLayout));
        int widthPx = FrameLayout.LayoutParams.MATCH_PARENT;
        int heightPx = AppLovinSdkUtils.dpToPx(currentActivity, 250);
        maxMrecView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        maxMrecView.setBackgroundColor(currentActivity.getResources().getColor(R.color.black));
        nativeAdContainer.addView(maxMrecView);
        maxMrecView.loadAd();
    }

    /**
     * Post-increment: with retryCount at 2, this returns 2 and leaves 3.
     */
    public static int incrementRetryCount(ManageAds manageAds) {
        return manageAds.retryCount++;
    }

    public static int getRetryCount(ManageAds manageAds) {
        return manageAds.retryCount;
    }

    /**
     * Returns the value it stores, so a call can be used as an expression.
     */
    public static int setRetryCount(ManageAds manageAds, int count) {
        manageAds.retryCount = count;
        return count;
    }

    /**
     * Static forwarders that let holders of an instance advance its private banner, native and
     * mixed queues, or reload the MAX interstitial.
     */
    public static void showNextBannerOf(ManageAds manageAds, ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        manageAds.showNextBanner(nativeAdContainer, bannerLayout);
    }

    public static void showNextNativeBannerOf(ManageAds manageAds, ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        manageAds.showNextNativeBanner(nativeAdContainer, bannerLayout);
    }

    public static void showNextNativeOf(ManageAds manageAds, ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        manageAds.showNextNative(nativeAdContainer, bannerLayout);
    }

    public static void showNextMixedBannerOf(ManageAds manageAds, ViewGroup nativeAdContainer, RelativeLayout bannerLayout, String adNetwork, String order) {
        manageAds.showNextMixedBanner(nativeAdContainer, bannerLayout, adNetwork, order);
    }

    public static void loadAppLovinInterstitialOf(ManageAds manageAds) {
        manageAds.loadAppLovinInterstitial();
    }

    public static ViewGroup getBannerContainer(ManageAds manageAds) {
        return manageAds.bannerContainer;
    }

    /**
     * Records the container that currently holds the cached banner, so that the next show can
     * empty it first.
     */
    public static ViewGroup setBannerContainer(ManageAds manageAds, ViewGroup container) {
        manageAds.bannerContainer = container;
        return container;
    }

    public static AdView getGoogleBannerView(ManageAds manageAds) {
        return manageAds.googleBannerView;
    }

    public static boolean setUseCachedBanner(ManageAds manageAds, boolean value) {
        manageAds.useCachedBanner = value;
        return value;
    }

    public static boolean setGoogleInterstitialLoaded(boolean value) {
        googleInterstitialLoaded = value;
        return value;
    }

    public static InterstitialAd setGoogleInterstitial(InterstitialAd interstitial) {
        googleInterstitial = interstitial;
        return interstitial;
    }

    /**
     * Creates the instance on the first call only. currentActivity is updated on every call,
     * including when the existing instance is returned.
     */
    public static ManageAds getInstance(Activity activity) {
        currentActivity = activity;
        if (instance == null) {
            instance = new ManageAds(activity);
        }
        return instance;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Fixes the display flags and forces adSourceMode 0. It then starts an interstitial fetch
     * whose mixed flag and network order depend on which of the two decoded names
     * Preference.getAdPlatform matches. If it matches neither, nothing is fetched.
     */
    public static void initAds(Activity activity) {
        dialogBeforeAdShowForFacebook = 1;
        dialogBeforeAdShowForGoogle = 0;
        adSourceMode = 0;
        appAdShowStatus = 1;
        adShowDelayMs = "";
        if (Preference.getAdPlatform().equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
            fetchInterstitial(activity, true, DeductCoin.decodeString(""), ModelGetRendom_VcaS_Call.decodeString(""));
        } else if (Preference.getAdPlatform().equals(DeductCoin.decodeString(""))) {
            fetchInterstitial(activity, false, ModelGetRendom_VcaS_Call.decodeString(""), DeductCoin.decodeString(""));
        }
    }

    public void loadAdUnitIds() {
        AD_MOB_BANNER = Preference.getAdMobBannerId();
        AD_MOB_INTERSTITIAL = Preference.getAdMobInterstitialId();
        AD_MOB_NATIVE = Preference.getAdMobNativeId();
    }

    /**
     * Wraps the caller's listener in GetDataListenerProxy and runs fetchAdData on the shared
     * instance, which also rebinds it to this Activity.
     */
    public static void fetchAdDataFor(Activity activity, ManageAds$GetDataListener listener) {
        getInstance(activity).fetchAdData(new GetDataListenerProxy(listener));
    }

    /**
     * The listener runs synchronously on the caller's thread, before fetchAdData returns.
     */
    public void fetchAdData(ManageAds$GetDataListener listener) {                // same as loadAdUnitIds, then notifies the listener
        AD_MOB_BANNER = Preference.getAdMobBannerId();
        AD_MOB_INTERSTITIAL = Preference.getAdMobInterstitialId();
        AD_MOB_NATIVE = Preference.getAdMobNativeId();
        listener.onComplete();
    }

    /**
     * AdDataLoadListener carries the mixed flag and the two network names, and runs once the unit
     * IDs have been refreshed.
     */
    public static void fetchInterstitial(Activity context, boolean isMixed, String primaryNetwork, String secondaryNetwork) {
        fetchAdDataFor(context, new AdDataLoadListener(isMixed, primaryNetwork, secondaryNetwork, context));
    }

    /**
     * The two null checks are complementary, so each call requests exactly one Google interstitial
     * load. GoogleFullAdListener handles it when nothing is cached, and AdLoadCallback2 handles it
     * when one is already held.
     */
    public static void preloadInterstitial(Context context) {
        if (googleInterstitial == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context,
                    AD_MOB_INTERSTITIAL,
                    adRequest, new GoogleFullAdListener());
        }

        if (googleInterstitial != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context,
                    AD_MOB_INTERSTITIAL,
                    adRequest, new AdLoadCallback2());
        }
    }

    /**
     * Looks up the connectivity service by a decoded name and returns false when no network is
     * active or the active one is not connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(DeductCoin.decodeString(""));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Closes any dialog already on screen, then shows a fresh non-cancelable one on a transparent
     * window. It does nothing when the Activity is finishing, and it swallows every Throwable, so
     * a failure leaves no dialog and no error.
     */
    public static void showAdLoadDialog(Activity context) {
        try {
            if (!context.isFinishing()) {
                if (adLoadDialog != null && adLoadDialog.isShowing()) {
                    adLoadDialog.dismiss();
                }

                adLoadDialog = new Dialog(context);
                adLoadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                adLoadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                adLoadDialog.setContentView(R.layout.ad_progress_dialog);
                adLoadDialog.setCancelable(false);
                adLoadDialog.show();
            }
        } catch (Error | Exception e) {
        }
    }

    /**
     * Always returns the constant currentAdUnitIdValue.
     */
    public static String currentAdUnitId() {
        return currentAdUnitIdValue;
    }

    /**
     * Reopens the interstitial gate; scheduleEnableAdsGoogle runs it after the configured delay.
     */
    private static void enableAds() {
        interstitialReady = true;
    }

    /**
     * Same effect as enableAds; scheduleEnableAdsGoogleDelayed runs it.
     */
    private static void enableAdsDelayed() {
        interstitialReady = true;
    }

    /**
     * The context argument is not read; the method returns the shared interstitial field, which
     * may be null.
     */
    public static InterstitialAd getGoogleInterstitialHolder(Context context) {
        return googleInterstitial;
    }

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner. For example,
     * 1080 px at density 2.75 gives 392 dp after the int cast drops the fraction.
     */
    private static AdSize getAdaptiveBannerSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Builds an Audience Network size from the full screen in dp. For example, 1080 x 2340 px at
     * density 3.0 becomes 360 x 780.
     */
    private static com.facebook.ads.AdSize getFacebookAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;
        return com.facebook.ads.AdSize.fromWidthAndHeight((int) (widthPixels / density), (int) (heightPixels / density));
    }

    /**
     * Runs after the dialog delay: it hides the dialog, closes the gate, shows the ad and drops
     * the reference so that the next preload replaces it.
     */
    private static void closeGoogleAdAndReset(InterstitialAd interstitial) {
        hideAdLoadDialog();
        interstitialReady = false;
        interstitial.show(currentActivity);
        googleInterstitial = null;
    }

    /**
     * Does the same steps as closeGoogleAdAndReset, for the second showInterstitial branch.
     */
    private static void closeDialogAndShowFallbackAd(InterstitialAd interstitial) {
        hideAdLoadDialog();
        interstitialReady = false;
        interstitial.show(currentActivity);
        googleInterstitial = null;
    }

    /**
     * Unlike the two methods above, this keeps googleInterstitial set after showing.
     */
    private static void showGoogleInterstitial(InterstitialAd interstitial) {
        interstitialReady = false;
        interstitial.show(currentActivity);
    }

    /**
     * Asks AdLoader for up to 5 native ads in one request, with video starting muted. Each ad that
     * arrives is appended to the shared pool. AdStateListener receives the load events.
     */
    private void loadNativeWithRetries() {
        AdLoader.Builder builder = new AdLoader.Builder(currentActivity, AD_MOB_NATIVE);
        builder.forNativeAd(nativeAd -> onNativeAdsLoaded(nativeAd)).withAdListener(new AdStateListener(this));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAds with a count of 5 delivers each ad separately through the forNativeAd callback.
        builder.build().loadAds(adRequest, 5);
    }

    /**
     * Tops up the pool with a single native ad unless isGoogleNativeLoaded says one is already
     * waiting.
     */
    private void loadGoogleNativeAd() {
        if (isGoogleNativeLoaded) return;
        AdLoader.Builder builder = new AdLoader.Builder(currentActivity, AD_MOB_NATIVE);
        builder.forNativeAd(nativeAd -> onNativeAdLoaded(nativeAd)).withAdListener(new AdLoadIgnoringCallback(this));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Appending and setting the flag together keeps the flag true only while the pool holds at
     * least one ad.
     */
    private void onNativeAdsLoaded(NativeAd nativeAd) {
        googleNativeAds.add(nativeAd);
        isGoogleNativeLoaded = true;
    }

    private void onNativeAdLoaded(NativeAd nativeAd) {
        googleNativeAds.add(nativeAd);
        isGoogleNativeLoaded = true;
    }

    /**
     * Copies the field into a local first and clears it after the call, so one dismissal fires the
     * callback at most once. Repeated calls, as on several fallback paths, become no-ops.
     */
    public static void notifyInterstitialDismissed() {
        ManageAds$InterstitialDismissCallback callback = dismissCallback;
        if (callback != null) {
            callback.onAdDismissed();
            dismissCallback = null;
        }
    }

    /**
     * Reopens the interstitial gate after Splash_VcaS_Screen.sec seconds on the main looper. For
     * example, "30" becomes 30000 ms. A non-numeric value throws NumberFormatException here.
     */
    public static void scheduleEnableAdsGoogle() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> enableAds(), Long.parseLong(Splash_VcaS_Screen.sec) * 1000L);
    }

    /**
     * Uses the same delay source as scheduleEnableAdsGoogle, but runs enableAdsDelayed.
     */
    public static void scheduleEnableAdsGoogleDelayed() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> enableAdsDelayed(), Long.parseLong(Splash_VcaS_Screen.sec) * 1000L);
    }

    /**
     * Safe to call when no dialog exists. Failures are printed and not rethrown.
     */
    public static void hideAdLoadDialog() {
        try {
            if (adLoadDialog != null && adLoadDialog.isShowing()) {
                adLoadDialog.dismiss();
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts background loads for each entry of the active order string. One decoded name loads
     * the Google native batch (only when the pool is empty) and a cached banner; the other loads
     * the AppLovin interstitial, banner and native. Matching ignores case.
     */
    public void preloadAds() {
        preloadInterstitial(currentActivity);
        String[] entries;
        if (adSourceMode == 0) {
            // Mode 0 reads the plain order and mode 1 the mixed order; each is split on its own
            // decoded separator.
            entries = Preference.getAdOrder().split(DeductCoin.decodeString(""));
        } else {
            entries = Preference.getMixedAdOrder().split(ModelGetRendom_VcaS_Call.decodeString(""));
        }
        for (String entry : entries) {
            if (entry.equalsIgnoreCase(DeductCoin.decodeString(""))) {
                if (googleNativeAds.size() == 0) {
                    loadNativeWithRetries();
                }
                loadGoogleBannerAd();
            } else if (entry.equalsIgnoreCase(ModelGetRendom_VcaS_Call.decodeString(""))) {
                loadAppLovinInterstitial();
                loadAppLovinBanner();
                loadAppLovinNative();
            }
        }
        // The loads above finish asynchronously, so the shuffle only reorders ads already pooled
        // from earlier loads.
        Collections.shuffle(googleNativeAds);
    }

    /**
     * Replaces any earlier MAX interstitial object with a new one. Load and revenue events go to
     * listeners that hold this instance.
     */
    private void loadAppLovinInterstitial() {
        maxInterstitial = new MaxInterstitialAd(Preference.getMaxInterstitialId(), currentActivity);
        maxInterstitial.setListener(new MaxInterstitialListener(this));
        maxInterstitial.setRevenueListener(new AdRevenueListener(this));
        maxInterstitial.loadAd();
    }

    private void loadAppLovinNative() {
    }

    /**
     * Returns early when offline or when appAdShowStatus is 0. Otherwise it bumps countBanner
     * (which starts at -1, so the first request uses 0), rebuilds bannerAdUnits and shows its
     * head.
     */
    public void loadBannerAds(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        bannerAdUnitId = AD_MOB_BANNER;
        facebookBannerId = FACEBOOK_BANNER;
        if (!isNetworkConnected(currentActivity)) {
            return;
        }
        if (appAdShowStatus == 0) {
            return;
        }
        countBanner++;

        String adOrder = Preference.getAdOrder();
        String mixedAdOrder = Preference.getMixedAdOrder();

        bannerAdUnits = new ArrayList<>();
        // Mode 0 queues the plain order as written; if mode 0 has an empty order, or mode 1 has an
        // empty mixed order, the queue stays empty and nothing is shown.
        if (adSourceMode == 0 && !adOrder.isEmpty()) {
            String[] strArr = adOrder.split(ModelGetRendom_VcaS_Call.decodeString(""));
            Collections.addAll(bannerAdUnits, strArr);
        } else if (adSourceMode == 1 && !mixedAdOrder.isEmpty()) {
            String[] strArr = mixedAdOrder.split(DeductCoin.decodeString(""));
            // Puts the mixed entry at countBanner modulo its length first; the scan covers indices
            // 0 to 10. For example, with three mixed entries and countBanner 4, 4 % 3 = 1, so
            // strArr[1] leads.
            for (int i = 0; i <= 10; i++) {
                if (countBanner % strArr.length == i) {
                    bannerAdUnits.add(strArr[i]);
                }
            }
            // Appends every plain-order entry that differs from the chosen head, so the rest of
            // the queue follows the plain order as fallbacks.
            for (String temp : adOrder.split(ModelGetRendom_VcaS_Call.decodeString(""))) {
                if (bannerAdUnits.size() != 0 && !bannerAdUnits.get(0).equals(temp)) {
                    bannerAdUnits.add(temp);
                }
            }
        }
        if (bannerAdUnits.size() != 0) {
            showBannerByType(bannerAdUnits.get(0), nativeAdContainer, bannerLayout);
        }
    }

    /**
     * Maps a queue entry to a network by exact match with one of two decoded names. Any other
     * entry is skipped by moving on to the next one.
     */
    private void showBannerByType(String orderString, ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (orderString.equals(DeductCoin.decodeString(""))) {
            showGoogleBanner(nativeAdContainer, bannerLayout);
        } else if (orderString.equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
            showAppLovinBannerView(nativeAdContainer, bannerLayout);
        } else {
            showNextBanner(nativeAdContainer, bannerLayout);
        }
    }

    // Shows the preloaded banner when one is ready, otherwise requests a new one; then preloads the next banner.
    private void showGoogleBanner(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        // An empty Google unit ID makes this network a pass-through to the next queued entry.
        if (bannerAdUnitId.isEmpty()) {
            showNextBanner(nativeAdContainer, bannerLayout);
            return;
        }
        // The cached banner is first removed from its previous container, because a view can have
        // only one parent. Adding it while it is still attached elsewhere would throw.
        if (useCachedBanner) {
            AdView cachedBanner = displayedBannerView = googleBannerView;
            if (nativeAdContainer != null && cachedBanner != null) {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(displayedBannerView);
                bannerContainer = nativeAdContainer;
            }
            // Has to be cleared before loadGoogleBannerAd, or that method would return at its
            // guard without preloading a replacement.
            useCachedBanner = false;
            loadGoogleBannerAd();
            return;
        }
        // The fresh banner is not added here. AdBannerListener gets the container and layout, and
        // handles the result once the load finishes.
        BaseAdView bannerView = new AdView(currentActivity);
        bannerView.setAdSize(getAdaptiveBannerSize(currentActivity));
        bannerView.setAdUnitId(bannerAdUnitId);
        bannerView.loadAd(new AdRequest.Builder().build());
        bannerView.setAdListener(new AdBannerListener(this, nativeAdContainer, bannerLayout));
        useCachedBanner = false;
        loadGoogleBannerAd();
    }

    /**
     * Drops the failed head and dispatches the next entry. When the queue runs out, the whole
     * banner layout is hidden. An already-empty queue does nothing.
     */
    private void showNextBanner(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (bannerAdUnits.size() != 0) {
            bannerAdUnits.remove(0);
            if (bannerAdUnits.size() != 0) {
                showBannerByType(bannerAdUnits.get(0), nativeAdContainer, bannerLayout);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    private void showAppLovinBannerView(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        bannerLayout.setVisibility(View.GONE);
        if (maxBannerView != null) {
            nativeAdContainer.addView(maxBannerView);
            maxBannerView = null;
            loadAppLovinBanner();
        } else {
            showNextNativeBanner(nativeAdContainer, bannerLayout);
        }
    }

    /**
     * Does the same as loadBannerAds, but without the connectivity check. It also drops queue
     * entries that match one decoded name before dispatching through showNativeBannerByType.
     */
    public void loadNativeBannerAds(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        bannerAdUnitId = AD_MOB_BANNER;
        facebookNativeBannerId = FACEBOOK_NATIVE_BANNER;
        if (appAdShowStatus == 0) {
            return;
        }
        countBanner++;

        String adOrder = Preference.getAdOrder();
        String mixedAdOrder = Preference.getMixedAdOrder();

        bannerAdUnits = new ArrayList<>();
        if (adSourceMode == 0 && !adOrder.isEmpty() && adOrder != null) {
            String[] strArr = adOrder.split(DeductCoin.decodeString(""));
            Collections.addAll(bannerAdUnits, strArr);
        } else if (adSourceMode == 1 && !mixedAdOrder.isEmpty()) {
            String[] strArr = mixedAdOrder.split(ModelGetRendom_VcaS_Call.decodeString(""));
            for (int i = 0; i <= 10; i++) {
                if (countBanner % strArr.length == i) {
                    bannerAdUnits.add(strArr[i]);
                }
            }
            for (String temp : adOrder.split(DeductCoin.decodeString(""))) {
                if (bannerAdUnits.size() != 0 && !bannerAdUnits.get(0).equals(temp)) {
                    bannerAdUnits.add(temp);
                }
            }
        }
        // Removing at index j shifts the following entries left, so the entry after each removed
        // one is not checked in the same pass.
        for (int j = 0; j < bannerAdUnits.size(); j++) {
            if (bannerAdUnits.get(j).equalsIgnoreCase(ModelGetRendom_VcaS_Call.decodeString("")))
                bannerAdUnits.remove(j);
        }
        if (bannerAdUnits.size() != 0) {
            showNativeBannerByType(bannerAdUnits.get(0), nativeAdContainer, bannerLayout);
        }
    }

    /**
     * Pairs the decoded names with networks through the opposite helper classes from
     * showBannerByType, so the two dispatchers must be kept in step with their own split calls.
     */
    private void showNativeBannerByType(String orderString, ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (orderString.equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
            showGoogleNativeBanner(nativeAdContainer, bannerLayout);
        } else if (orderString.equals(DeductCoin.decodeString(""))) {
            showAppLovinBannerView(nativeAdContainer, bannerLayout);
        } else {
            showNextNativeBanner(nativeAdContainer, bannerLayout);
        }
    }

    /**
     * Same flow as showGoogleBanner, except that skipping and failure go through the native-banner
     * queue and AdViewListener receives the fresh banner's outcome.
     */
    private void showGoogleNativeBanner(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (bannerAdUnitId.isEmpty()) {
            showNextNativeBanner(nativeAdContainer, bannerLayout);
            return;
        }
        if (useCachedBanner) {
            AdView cachedBanner = displayedBannerView = googleBannerView;
            if (nativeAdContainer != null && cachedBanner != null) {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(displayedBannerView);
                bannerContainer = nativeAdContainer;
            }
            useCachedBanner = false;
            loadGoogleBannerAd();
            return;
        }
        BaseAdView bannerView = new AdView(currentActivity);
        bannerView.setAdSize(getAdaptiveBannerSize(currentActivity));
        bannerView.setAdUnitId(bannerAdUnitId);
        bannerView.loadAd(new AdRequest.Builder().build());
        bannerView.setAdListener(new AdViewListener(this, nativeAdContainer, bannerLayout));
        useCachedBanner = false;
        loadGoogleBannerAd();
    }

    /**
     * Unlike showNextBanner, this leaves bannerLayout visible when the queue runs out.
     */
    private void showNextNativeBanner(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (bannerAdUnits.size() != 0) {
            bannerAdUnits.remove(0);
            if (bannerAdUnits.size() != 0) {
                showNativeBannerByType(bannerAdUnits.get(0), nativeAdContainer, bannerLayout);
            }
        }
    }

    /**
     * Builds nativeAdUnits like the banner queue, using countNative for rotation. It drops entries
     * that match one decoded name and then dispatches the head.
     */
    public void loadNativeAds(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        nativeAdUnitId = AD_MOB_NATIVE;
        facebookNativeId = FACEBOOK_NATIVE;

        if (appAdShowStatus == 0) {
            return;
        }
        countNative++;

        String adOrder = Preference.getAdOrder();
        String mixedAdOrder = Preference.getMixedAdOrder();

        nativeAdUnits = new ArrayList<>();
        if (adSourceMode == 0 && !adOrder.isEmpty() && adOrder != null) {
            String[] strArr = adOrder.split(ModelGetRendom_VcaS_Call.decodeString(""));
            Collections.addAll(nativeAdUnits, strArr);
        } else if (adSourceMode == 1 && !mixedAdOrder.isEmpty()) {
            String[] strArr = mixedAdOrder.split(DeductCoin.decodeString(""));
            for (int i = 0; i <= 10; i++) {
                if (countNative % strArr.length == i) {
                    nativeAdUnits.add(strArr[i]);
                }
            }
            for (String temp : adOrder.split(ModelGetRendom_VcaS_Call.decodeString(""))) {
                if (nativeAdUnits.size() != 0 && !nativeAdUnits.get(0).equals(temp)) {
                    nativeAdUnits.add(temp);
                }
            }
        }
        for (int j = 0; j < nativeAdUnits.size(); j++) {
            if (nativeAdUnits.get(j).equalsIgnoreCase(DeductCoin.decodeString("")))
                nativeAdUnits.remove(j);
        }
        if (nativeAdUnits.size() != 0) {
            showNativeByType(nativeAdUnits.get(0), nativeAdContainer, bannerLayout);
        }
    }

    /**
     * One name shows a Google native ad; the other loads an AppLovin MREC into the same container.
     */
    private void showNativeByType(String orderString, ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (orderString.equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
            showGoogleNative(nativeAdContainer, bannerLayout);
        } else if (orderString.equals(DeductCoin.decodeString(""))) {
            loadAppLovinMrec(nativeAdContainer, bannerLayout);
        } else {
            showNextNative(nativeAdContainer, bannerLayout);
        }
    }

    // Shows a random preloaded native ad when available, otherwise loads one straight into the container.
    private void showGoogleNative(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (nativeAdUnitId.isEmpty()) {
            showNextNative(nativeAdContainer, bannerLayout);
            return;
        }
        // nextInt throws for a size of 0, so this relies on the flag being true only while the
        // pool has ads. The shown ad is removed and one replacement load is started.
        if (isGoogleNativeLoaded) {
            int index = new Random().nextInt(googleNativeAds.size());
            showNativeBanner(googleNativeAds.get(index), nativeAdContainer);
            googleNativeAds.remove(index);
            isGoogleNativeLoaded = false;
            loadGoogleNativeAd();
            return;
        }
        // With no pooled ad, a single ad is loaded and bound directly into the container when it
        // arrives. BannerAdLoadCallback receives the load events. A separate top-up load for the
        // pool also starts.
        AdLoader.Builder builder = new AdLoader.Builder(currentActivity, nativeAdUnitId);
        builder.forNativeAd(nativeAd -> bindGoogleNativeAd(nativeAdContainer, nativeAd));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new BannerAdLoadCallback(this, nativeAdContainer, bannerLayout)).build().loadAd(new AdRequest.Builder().build());
        isGoogleNativeLoaded = false;
        loadGoogleNativeAd();
    }

    /**
     * Lambda target that binds a freshly loaded native ad into the given container.
     */
    private void bindGoogleNativeAd(ViewGroup nativeAdContainer, NativeAd nativeAd) {
        showNativeBanner(nativeAd, nativeAdContainer);
    }

    /**
     * Pops the failed head. When nothing is left, bannerLayout is hidden.
     */
    private void showNextNative(ViewGroup nativeAdContainer, RelativeLayout bannerLayout) {
        if (nativeAdUnits.size() != 0) {
            nativeAdUnits.remove(0);
            if (nativeAdUnits.size() != 0) {
                showNativeByType(nativeAdUnits.get(0), nativeAdContainer, bannerLayout);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the unit IDs by network. One decoded name blanks the Google banner ID, so the Google
     * step is skipped; the other sets it and blanks the Audience Network ID. The queue then comes
     * from a fixed decoded order rather than Preference.getAdOrder.
     */
    public void loadMixedBannerAds(ViewGroup nativeAdContainer, RelativeLayout bannerLayout, String adNetwork, String order) {
        if (adNetwork.equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
            bannerAdUnitId = "";
            facebookNativeBannerId = facebookBannerId = FACEBOOK_NATIVE_BANNER;
        } else if (adNetwork.equals(DeductCoin.decodeString(""))) {
            bannerAdUnitId = AD_MOB_BANNER;
            facebookBannerId = "";
        }
        if (!isNetworkConnected(currentActivity)) {
            return;
        }
        if (appAdShowStatus == 0) {
            return;
        }
        countBanner++;

        String adOrder;
        // The plain order is chosen by adNetwork, so the fallback sequence depends on the caller's
        // network argument.
        if (adNetwork.equalsIgnoreCase(ModelGetRendom_VcaS_Call.decodeString(""))) {
            adOrder = DeductCoin.decodeString("");
        } else {
            adOrder = ModelGetRendom_VcaS_Call.decodeString("");
        }
        String mixedAdOrder = Preference.getMixedAdOrder();

        bannerAdUnits = new ArrayList<>();
        if (adSourceMode == 0 && !adOrder.isEmpty()) {
            String[] strArr = adOrder.split(DeductCoin.decodeString(""));
            Collections.addAll(bannerAdUnits, strArr);
        } else if (adSourceMode == 1 && !mixedAdOrder.isEmpty()) {
            String[] strArr = mixedAdOrder.split(ModelGetRendom_VcaS_Call.decodeString(""));
            for (int i = 0; i <= 10; i++) {
                if (countBanner % strArr.length == i) {
                    bannerAdUnits.add(strArr[i]);
                }
            }
            for (String temp : adOrder.split(DeductCoin.decodeString(""))) {
                if (bannerAdUnits.size() != 0 && !bannerAdUnits.get(0).equals(temp)) {
                    bannerAdUnits.add(temp);
                }
            }
        }
        if (bannerAdUnits.size() != 0) {
            showMixedBannerByType(bannerAdUnits.get(0), nativeAdContainer, bannerLayout, adNetwork, order);
        }
    }

    /**
     * Acts only when adNetwork matches one decoded name. For any other network the call does
     * nothing, and the queue is left as it is.
     */
    private void showMixedBannerByType(String orderString, ViewGroup nativeAdContainer, RelativeLayout bannerLayout, String adNetwork, String order) {
        if (adNetwork.equalsIgnoreCase(DeductCoin.decodeString(""))) {
            if (orderString.equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
                showBannerForGroupMixed(nativeAdContainer, bannerLayout, adNetwork, order);
                return;
            }
            showNextMixedBanner(nativeAdContainer, bannerLayout, adNetwork, order);
        }
    }

    /**
     * Makes the layout visible before either path. It attaches the cached banner, or starts a
     * fresh one whose outcome goes to BannerAdReloadCallback together with both network names. It
     * then clears the cache flag and preloads the next banner.
     */
    private void showBannerForGroupMixed(ViewGroup nativeAdContainer, RelativeLayout bannerLayout, String primaryNetwork, String secondaryNetwork) {
        if (bannerAdUnitId.isEmpty()) {
            showNextMixedBanner(nativeAdContainer, bannerLayout, primaryNetwork, secondaryNetwork);
            return;
        }
        if (useCachedBanner) {
            bannerLayout.setVisibility(View.VISIBLE);
            AdView cachedBanner = displayedBannerView = googleBannerView;
            if (nativeAdContainer != null && cachedBanner != null) {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(displayedBannerView);
                bannerContainer = nativeAdContainer;
            }
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            BaseAdView bannerView = new AdView(currentActivity);
            bannerView.setAdSize(getAdaptiveBannerSize(currentActivity));
            bannerView.setAdUnitId(bannerAdUnitId);
            bannerView.loadAd(new AdRequest.Builder().build());
            bannerView.setAdListener(new BannerAdReloadCallback(this, nativeAdContainer, bannerLayout, primaryNetwork, secondaryNetwork));
        }
        useCachedBanner = false;
        loadGoogleBannerAd();
    }

    /**
     * Pops the head and retries through showMixedBannerByType. When the queue is exhausted, the
     * layout is hidden.
     */
    private void showNextMixedBanner(ViewGroup nativeAdContainer, RelativeLayout bannerLayout, String primaryNetwork, String secondaryNetwork) {
        if (bannerAdUnits.size() != 0) {
            bannerAdUnits.remove(0);
            if (bannerAdUnits.size() != 0) {
                showMixedBannerByType(bannerAdUnits.get(0), nativeAdContainer, bannerLayout, primaryNetwork, secondaryNetwork);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the callback first so that every notifyInterstitialDismissed on the way reaches it.
     * The order argument chooses between two decision trees. Each branch ends by showing a MAX or
     * Google interstitial, or by notifying dismissal when the gate is closed, no ad is ready or
     * the platform does not match.
     */
    public void showInterstitial(ManageAds$InterstitialDismissCallback callback, String adNetwork, String order) {
        dismissCallback = callback;
        // With ads switched off, the caller continues at once and no ad is requested.
        if (appAdShowStatus == 0) {
            if (callback != null) {
                callback.onAdDismissed();
                dismissCallback = null;
            }
        } else {
            if (order.equalsIgnoreCase(DeductCoin.decodeString(""))) {
                if (Preference.getInterstitialPlatform().equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
                    // isGoogleFull selects the MAX interstitial even inside this platform branch.
                    if (isGoogleFull) {
                        if (interstitialReady) {
                            MaxInterstitialAd maxInterstitialAdObj = getReadyInterstitial();
                            // getReadyInterstitial already returns null unless the ad is ready, so
                            // the inner isReady check repeats that test.
                            if (maxInterstitialAdObj != null) {
                                if (maxInterstitialAdObj.isReady()) {
                                    interstitialReady = false;
                                    maxInterstitialAdObj.showAd();
                                } else {
                                    notifyInterstitialDismissed();
                                }
                            } else {
                                // With no ready MAX ad, the gate is scheduled to reopen and the
                                // caller continues right away.
                                scheduleEnableAdsGoogleDelayed();
                                notifyInterstitialDismissed();
                            }
                        } else {
                            notifyInterstitialDismissed();
                        }
                    } else {
                        if (interstitialReady) {
                            InterstitialAd interstitialAd = getGoogleInterstitialHolder(currentActivity);
                            if (interstitialAd != null) {
                                // AdListenerAdapter receives the full-screen events before any
                                // show call, so the dismissal of a shown ad can reach the
                                // callback.
                                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this));
                            } else {
                                scheduleEnableAdsGoogle();
                            }

                            if (interstitialAd != null) {
                                if (dialogBeforeAdShowForGoogle == 1) {
                                    showAdLoadDialog(currentActivity);
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    // Shows the ad after adShowDelayMs behind the progress dialog.
                                    // The dialog is closed just before show.
                                    handler.postDelayed(() -> closeGoogleAdAndReset(interstitialAd), Long.parseLong(adShowDelayMs));
                                } else {
                                    // Clears the gate before show and drops the reference, so
                                    // preloadInterstitial loads a new ad next time.
                                    interstitialReady = false;
                                    interstitialAd.show(currentActivity);
                                    googleInterstitial = null;
                                }
                            } else {
                                scheduleEnableAdsGoogle();
                                // Tries the next queued network, and then notifies. The first
                                // notification clears the callback, so the second one does
                                // nothing.
                                showNextInterstitial(callback, order);
                                notifyInterstitialDismissed();
                            }
                        } else {
                            notifyInterstitialDismissed();
                        }
                    }
                } else {
                    notifyInterstitialDismissed();
                }
            } else if (!Preference.getInterstitialSetting().equals("")) {
                notifyInterstitialDismissed();
            } else {
                // This branch requires a matching interstitial status and an open gate before
                // either network is considered.
                if (Preference.getInterstitialStatus().equals(DeductCoin.decodeString(""))) {
                    if (interstitialReady) {
                        if (isGoogleFull) {
                            if (Preference.getInterstitialPlatform().equals(ModelGetRendom_VcaS_Call.decodeString(""))) {
                                MaxInterstitialAd maxInterstitialAdObj = getReadyInterstitial();
                                if (maxInterstitialAdObj != null) {
                                    if (maxInterstitialAdObj.isReady()) {
                                        interstitialReady = false;
                                        maxInterstitialAdObj.showAd();
                                    } else {
                                        notifyInterstitialDismissed();
                                    }
                                } else {
                                    scheduleEnableAdsGoogleDelayed();
                                    notifyInterstitialDismissed();
                                }
                            } else {
                                notifyInterstitialDismissed();
                            }
                        } else {
                            if (Preference.getInterstitialPlatform().equals(DeductCoin.decodeString(""))) {
                                InterstitialAd interstitialAd = getGoogleInterstitialHolder(currentActivity);
                                if (interstitialAd != null) {
                                    // Here AdLoadCallback receives the full-screen events, instead
                                    // of AdListenerAdapter.
                                    interstitialAd.setFullScreenContentCallback(new AdLoadCallback(this));
                                } else {
                                    scheduleEnableAdsGoogle();
                                }

                                if (interstitialAd != null) {
                                    if (dialogBeforeAdShowForGoogle == 1) {
                                        showAdLoadDialog(currentActivity);
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.postDelayed(() -> closeDialogAndShowFallbackAd(interstitialAd), Long.parseLong(adShowDelayMs));
                                    } else {
                                        // Shows the app's own progress dialog and hands the ad to
                                        // AdLoadCompleteTask after R.string.show_sce milliseconds.
                                        // For example, "2000" gives a 2 second wait. new Handler()
                                        // binds to the calling thread's looper, so this must run
                                        // on a thread that has one.
                                        Utils_VcaS_.showProgressDialog(currentActivity);
                                        new Handler().postDelayed(new AdLoadCompleteTask(this, interstitialAd), Long.parseLong(currentActivity.getString(R.string.show_sce)));
                                    }

                                } else {
                                    scheduleEnableAdsGoogle();
                                    showNextInterstitial(callback, order);
                                    notifyInterstitialDismissed();
                                }
                            } else {
                                notifyInterstitialDismissed();
                            }
                        }

                    } else {
                        notifyInterstitialDismissed();
                    }
                } else {
                    notifyInterstitialDismissed();
                }
            }
        }
    }

    /**
     * Pops the current head and re-enters showInterstitial with the next entry as the adNetwork
     * argument. An empty queue at either check just notifies dismissal.
     */
    private void showNextInterstitial(ManageAds$InterstitialDismissCallback callback, String order) {
        if (interstitialAdUnits.size() != 0) {

            interstitialAdUnits.remove(0);
            if (interstitialAdUnits.size() != 0) {
                showInterstitial(callback, interstitialAdUnits.get(0), order);
            } else {
                notifyInterstitialDismissed();
            }
        } else {
            notifyInterstitialDismissed();
        }
    }

    /**
     * Builds interstitialAdUnits in the same way as the banner queue, rotating with
     * countInterstitial. It passes the head and order to showInterstitial. An empty queue calls
     * the callback directly, so callback must be non-null in that case.
     */
    public void showInterstitialFor(String order, ManageAds$InterstitialDismissCallback callback) {
        countInterstitial++;

        String adOrder = Preference.getAdOrder();
        String mixedAdOrder = Preference.getMixedAdOrder();

        interstitialAdUnits = new ArrayList<>();
        if (adSourceMode == 0 && !adOrder.isEmpty()) {
            String[] strArr = adOrder.split(ModelGetRendom_VcaS_Call.decodeString(""));
            Collections.addAll(interstitialAdUnits, strArr);
        } else if (adSourceMode == 1 && !mixedAdOrder.isEmpty()) {
            String[] strArr = mixedAdOrder.split(DeductCoin.decodeString(""));
            for (int i = 0; i <= 10; i++) {
                if (countInterstitial % strArr.length == i) {
                    interstitialAdUnits.add(strArr[i]);
                }
            }
            // Plain-order entries equal to the rotated head are skipped, so the head appears only
            // once at the front.
            String[] strArr2 = adOrder.split(ModelGetRendom_VcaS_Call.decodeString(""));
            for (String temp : strArr2) {
                if (interstitialAdUnits.size() != 0) {
                    if (!interstitialAdUnits.get(0).equals(temp)) {
                        interstitialAdUnits.add(temp);
                    }
                }
            }
        }

        if (interstitialAdUnits.size() != 0) {
            showInterstitial(callback, interstitialAdUnits.get(0), order);
        } else {
            callback.onAdDismissed();
        }
    }

    /**
     * Inflates R.layout.admob_native, replaces the container's children with it and registers each
     * asset view before filling it. The layout must provide the headline, media and other views
     * looked up here, and the ad must have media content, or requireNonNull throws
     * NullPointerException.
     */
    public void showNativeBanner(NativeAd nativeAd, ViewGroup groupPager) {
        groupPager.setVisibility(View.VISIBLE);

        View adView = LayoutInflater
                .from(currentActivity)
                .inflate(R.layout.admob_native, null);

        groupPager.removeAllViews();
        groupPager.addView(adView);

        NativeAdView nativeAdView = adView.findViewById(R.id.uadview);
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(nativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());

        Objects.requireNonNull(nativeAdView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Missing body, call to action, rating or advertiser are made INVISIBLE, which keeps their
        // space. A missing icon is GONE, which removes it from the layout.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(nativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(nativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(nativeAdView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(nativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(nativeAdView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(nativeAdView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(nativeAdView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd is called last, after every asset view has been filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Unregisters the ad from any earlier view before inflating the Audience Network native-banner
     * layout into the container. It places an AdOptionsView at index 0 of the choices container
     * and registers the title, call to action, icon and social-context views as clickable.
     */
    public void showNativeAdView(NativeBannerAd nativeBannerAd, ViewGroup groupPager) {

        nativeBannerAd.unregisterView();

        View adView = LayoutInflater
                .from(currentActivity)
                .inflate(R.layout.facebook_native_banner, null);

        groupPager.removeAllViews();
        groupPager.addView(adView);

        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(currentActivity, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        com.facebook.ads.MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdCallToAction = adView.findViewById(R.id.b_name);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdBodyText());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    /**
     * Full Audience Network native layout: the container is made visible, the ad is unregistered
     * first, and the text fields and sponsored label are filled. The ad is then registered with
     * the media view, the icon and five clickable views.
     */
    public void showFacebookNative(com.facebook.ads.NativeAd nativeAd, ViewGroup groupPager) {
        groupPager.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        View adView = LayoutInflater
                .from(currentActivity)
                .inflate(R.layout.facebook_native, null);

        groupPager.removeAllViews();
        groupPager.addView(adView);

        NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(currentActivity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        com.facebook.ads.MediaView nativeAdIconImg = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIconImg);
        clickableViews.add(nativeAdSocialContext);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIconImg, clickableViews);
    }

    /**
     * Shows the Google interstitial without the order logic or a gate check. With
     * dialogBeforeAdShowForFacebook at 1, the show is delayed by adShowDelayMs. When no ad is
     * held, dismissal is notified twice; the second call does nothing because the callback was
     * already cleared.
     */
    public void showInterstitialNow(ManageAds$InterstitialDismissCallback callback) {
        dismissCallback = callback;
        InterstitialAd interstitialAd = getGoogleInterstitialHolder(currentActivity);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialAdListener(this));
        } else {
            notifyInterstitialDismissed();
        }

        if (interstitialAd != null) {
            if (dialogBeforeAdShowForFacebook == 1) {
                Handler handler = new Handler(Looper.getMainLooper());
                // showGoogleInterstitial keeps googleInterstitial set after the delayed show.
                handler.postDelayed(() -> showGoogleInterstitial(interstitialAd), Long.parseLong(adShowDelayMs));
            } else {
                interstitialReady = false;
                interstitialAd.show(currentActivity);
            }

        } else {
            scheduleEnableAdsGoogle();
            notifyInterstitialDismissed();
        }
    }

    /**
     * Returns the MAX interstitial only when it exists and reports ready, otherwise null.
     */
    private MaxInterstitialAd getReadyInterstitial() {
        if (maxInterstitial != null && maxInterstitial.isReady()) {
            return maxInterstitial;
        }
        return null;
    }

}
