/*
 * Shows an app-open ad when the app process comes to the foreground, loading one when none is
 * cached. The constructor subscribes to both per-activity callbacks and process lifecycle events.
 * The activity callbacks keep the current activity reference, and the process ON_START event
 * triggers showAdIfAvailable. A cached ad counts as usable only if it exists and was loaded less
 * than four hours ago. The static setters let other classes write the cached ad, its load time and
 * the shared loading flag.
 */
package com.fenlavan.video.call.random.video.chat.vid.lee.ads;

import app.callbacks.AppOpenAdListener;
import app.callbacks.OpenAdLoadListener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fenlavan.video.call.random.video.chat.vid.lee.CommonClass.Preference;

import java.util.Date;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String AD_UNIT_ID = Preference.getAppOpenAdUnitId();
    private static final String TAG = "AppOpenManager";
    /**
     * Static, so one flag is shared by every instance. While it is true, showAdIfAvailable skips
     * showing and goes to loadAd.
     */
    private static boolean isLoadingAd = false;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    private final Application application;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Milliseconds since the epoch, compared against the current Date time. It stays 0 until
     * setLoadTime is called.
     */
    private long loadTime;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    public AppOpenManager(Application application) {
        this.appOpenAd = null;
        this.loadTime = 0;
        this.application = application;
        // Both registrations happen on construction and are never removed here, so the manager
        // lives as long as the application.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public boolean isAdAvailable() {
        // Null or stale ads both count as unavailable, which makes loadAd request a new one.
        return this.appOpenAd != null && isLoadTimeWithinHours(4);
    }

    public void showAdIfAvailable() {
        // When this check fails, the code falls through to loadAd. loadAd does nothing if a fresh
        // ad is already cached, for example when only the loading flag is set.
        if (!isLoadingAd && isAdAvailable()) {
            AppOpenAdListener fullScreenContentCallback = new AppOpenAdListener(this);
            this.appOpenAd.show(this.currentActivity);
            this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            return;
        }
        loadAd();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the reference whenever any activity is destroyed, not only the one stored.
        this.currentActivity = null;
    }

    /**
     * Returns the value it stored so callers can use the assignment inline. setAppOpenAd and
     * setLoadingAd follow the same pattern.
     */
    public static long setLoadTime(AppOpenManager manager, long time) {
        manager.loadTime = time;
        return time;
    }

    public static AppOpenAd setAppOpenAd(AppOpenManager manager, AppOpenAd ad) {
        manager.appOpenAd = ad;
        return ad;
    }

    public static boolean setLoadingAd(boolean loading) {
        isLoadingAd = loading;
        return loading;
    }

    private boolean isLoadTimeWithinHours(long hours) {
        // Four hours is 4 * 3,600,000 = 14,400,000 ms. An ad loaded at time T is accepted until T
        // + 14,399,999 ms.
        return new Date().getTime() - this.loadTime < hours * 3600000;
    }

    public void loadAd() {
        if (!isAdAvailable()) {
            // A fresh load callback is created for each request and handed this manager.
            this.loadCallback = new OpenAdLoadListener(this);
            AppOpenAd.load(this.application, AD_UNIT_ID, createAdRequest(), 1, this.loadCallback);
        }
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
