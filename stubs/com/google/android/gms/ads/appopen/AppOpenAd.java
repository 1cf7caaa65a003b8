/* Stand-in for Google Mobile Ads, which no registry here serves. */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Fills at once; show() toasts the network's name on the given activity and reports showing and dismissal. */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        callback.onAppOpenAdLoaded(new AppOpenAd());
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        Toast.makeText(activity, "AdMob app open", Toast.LENGTH_SHORT).show();
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) { }

        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) { }
    }
}
