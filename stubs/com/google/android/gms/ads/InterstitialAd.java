/* Stand-in for Google Mobile Ads, which no registry here serves. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

/** Fills at once; show() toasts the network's name and reports opening and closing. */
public class InterstitialAd {
    public final Context context;
    public AdListener adListener;
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Toast.makeText(context, "AdMob interstitial", Toast.LENGTH_SHORT).show();
        adListener.onAdOpened();
        adListener.onAdClosed();
    }
}
