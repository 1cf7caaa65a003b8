/*
 * Shows an app-open ad whenever the app as a whole comes back to the foreground, and otherwise
 * keeps one loaded ad ready. The constructor registers the object for two kinds of events.
 * Per-activity callbacks track the started activity that the ad is shown over. Process lifecycle
 * events drive onStart. onStart shows the cached ad if it has not expired and no ad is already
 * showing; otherwise it asks loadAd for a new one. loadAd stores the ad together with its load
 * time, which isAdAvailable uses to expire it.
 */
package com.studio.anisa.cekpajakkepri;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.mediation.helper.AppOpenAdCallback;
import app.common.util.time.TimeSource;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Field initializers run before the constructor body, so this reads the static appContext
     * early; CidGoJihanAdmob.onCreate assigns it before it creates this manager.
     */
    public final String adUnitId = CidGoJihanAdmob.appContext.getString(R.string.app_open_unit_id);
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static and not written in this file; onStart reads it so a second ad is not shown while one
     * is already up.
     */
    public static boolean isShowingAd = false;
    /**
     * Milliseconds from TimeSource.now(), 0 until the first successful load.
     */
    public long loadTime = 0;
    /** The started activity that an app-open ad is shown over. */
    public Activity currentActivity;
    public final CidGoJihanAdmob application;

    public AppOpenManager(CidGoJihanAdmob application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground,
        // not on every activity start.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Only one ad is cached: no request is made while an unexpired ad is held.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
                // The qualified this is needed because the parameter has the same name as the
                // field.
                AppOpenManager.this.appOpenAd = appOpenAd;
                // Example: an ad loaded at time t passes isAdAvailable until t + 14,400,000 ms;
                // after that, the next ON_START reloads instead of showing it.
                loadTime = TimeSource.now();
            }

            // A failure leaves appOpenAd as it was, so the next ON_START tries loadAd again.
            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            }

        };
        AdRequest request = new AdRequest.Builder().build();
        // The result arrives later through loadCallback, so appOpenAd stays unchanged until then.
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // a loaded ad stays usable for four hours
        return appOpenAd != null && TimeSource.now() - loadTime < 14400000L;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            AppOpenAdCallback callback = new AppOpenAdCallback(this);
            // currentActivity is the one recorded by onActivityStarted.
            appOpenAd.show(currentActivity, callback);
        } else {
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the reference so a destroyed activity is not held or used to show an ad.
        currentActivity = null;
    }

}
