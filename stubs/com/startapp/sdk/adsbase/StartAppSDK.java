/* Stand-in for the StartApp SDK, which no registry here serves. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static boolean testAdsEnabled;

    public static void init(Context context, String appId, boolean returnAds) { }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
