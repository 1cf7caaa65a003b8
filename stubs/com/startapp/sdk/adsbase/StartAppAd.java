/* Stand-in for the StartApp SDK, which no registry here serves. */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {
    /** Whether the SDK would put its splash before the launcher. */
    public static boolean splashEnabled = true;

    public static void disableSplash() {
        splashEnabled = false;
    }

    public static void showAd(Context context) {
        Toast.makeText(context, "StartApp interstitial", Toast.LENGTH_SHORT).show();
    }
}
