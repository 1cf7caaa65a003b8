/*
 * Application subclass that starts the ad SDKs when the process is created and holds ad state
 * shared by the activities. That state is the Start.io banner and the banner view that CidKonek
 * assigns, plus the current interstitial. onCreate sets the static appContext, then initializes
 * Mobile Ads and creates the app-open manager, then initializes Start.io. When Mobile Ads finishes
 * initializing, the first interstitial is created and loaded. Whenever an interstitial closes or
 * fails to load, it is replaced by a new one that starts loading. showAd and showRandomAd ask
 * AdNetworkSelector which network a key maps to, then show a full-screen ad from it.
 */
package com.studio.anisa.cekpajakkepri;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import app.ads.mediation.helper.AdNetworkSelector;
import c.b.b.b.b.j.j;
import c.d.e.k0;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Random;

public class CidGoJihanAdmob extends Application {

    /*start.io*/
    public Banner startAppBanner;
    /*iron source*/
    public k0 bannerView;
    public InterstitialAd interstitialAd;
    public static Context appContext;
    public String adPlacement = "DefaultInterstitial";

    public CidGoJihanAdmob() {
        new Handler();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initMobileAds, because AppOpenManager's field initializer reads
        // appContext.
        appContext = this;
        initMobileAds();
        initStartAppSdk();
    }

    public final void initMobileAds() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // interstitialAd stays null until this runs, which is why showAd checks for null.
                resetInterstitial();
            }
        });
        // The manager is not stored; its constructor's registrations keep it reachable.
        new AppOpenManager(this);
    }

    /*start.io */
    public void initStartAppSdk() {
        StartAppSDK.init(this, getString(R.string.app_id_startapp), false);
        StartAppAd.disableSplash();
        // A boolean resource switches Start.io test ads on or off without code changes.
        StartAppSDK.setTestAdsEnabled(getResources().getBoolean(R.bool.startapp_setTest));
    }

    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Expects interstitialAd to be non-null; in this file it is only called from
        // resetInterstitial, right after the field is assigned.
        interstitialAd.loadAd(adRequest);
    }

    public final InterstitialAd createInterstitial() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The listener feeds back into resetInterstitial, so a new interstitial is always
        // requested after one is closed or fails.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                resetInterstitial();
            }

            // A failed load builds a new instance and requests it right away.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Load the next interstitial.
                resetInterstitial();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

        });

        return ad;
    }

    public void resetInterstitial() {
        // Order matters: the field must hold the new instance before loadInterstitial uses it.
        interstitialAd = createInterstitial();
        loadInterstitial();
    }

    public void loadBanner(Activity activity, int adCidView) {
        // The activity's layout must contain an AdView with this id.
        AdView adView = activity.findViewById(adCidView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    public void showRandomAd(Activity activity) {
        // Gives 1 to 24. Values 1–3 show cid0 (3 in 24, one call in eight). Values 4–7 each show
        // one of cid1–cid4 (1 in 24 each). Values 8–24 show nothing, so 7 calls in 24 show an ad.
        int random = new Random().nextInt(24) + 1;
        if (random == 1) {
            showAd(activity, "cid0");
        }
        if (random == 2) {
            showAd(activity, "cid0");
        }
        if (random == 3) {
            showAd(activity, "cid0");
        }

        if (random == 4) {
            showAd(activity, "cid1");
        }

        if (random == 5) {
            showAd(activity, "cid2");
        }

        if (random == 6) {
            showAd(activity, "cid3");
        }

        if (random == 7) {
            showAd(activity, "cid4");
        }
    }

    public final void showAd(Activity activity, String key) {
        // The lookup is asynchronous; only the callback decides which network shows the ad.
        new AdNetworkSelector(CidGoJihanAdmob.this).getAdNetwork(key, new AdNetworkSelector.Callback() {
            @Override
            public void onSuccess(String adType) {
                // "ironsource" and "startio" get their own paths; any other type falls back to the
                // interstitial, and onError shows nothing.
                if(adType.equals("ironsource")) {
                    j.r();
                }else if(adType.equals("startio")) {
                    StartAppAd.showAd(activity);
                } else{
                    // If the interstitial is not loaded yet, nothing is shown and the request is
                    // not queued.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
            }
            @Override
            public void onError(String msgError) {
            }
        });
    }

}
