/* Stand-in for Google Mobile Ads, which no registry here serves. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }

    public void onAdFailedToLoad(int errorCode) { }

    public void onAdFailedToLoad(LoadAdError loadAdError) { }

    public void onAdLeftApplication() { }

    public void onAdOpened() { }

    public void onAdLoaded() { }

    public void onAdClicked() { }
}
