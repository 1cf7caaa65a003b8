/* Stand-in for the shrunk SDK of the "ironsource" network, under the names the app imports. */
package c.b.b.b.b.j;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import c.d.e.k0;
import c.d.e.v;

/** The SDK's entry points: banners (m create, q load, n destroy), r interstitial, s/t pause and resume. */
public class j {
    /** Where the interstitial shows: the application of the last activity the SDK was handed. */
    public static Context context;
    public static boolean paused;

    public static k0 m(Activity activity, v size) {
        context = activity.getApplicationContext();
        return new k0(activity);
    }

    public static void n(k0 banner) {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void q(k0 banner) {
        banner.setText("ironSource");
        banner.setBackgroundColor(0xFF2E7D32);
        banner.setTextColor(0xFFFFFFFF);
        banner.bannerListener.onBannerAdLoaded();
    }

    public static void r() {
        if (context != null) {
            Toast.makeText(context, "ironSource interstitial", Toast.LENGTH_SHORT).show();
        }
    }

    public static void s(Activity activity) {
        paused = true;
    }

    public static void t(Activity activity) {
        context = activity.getApplicationContext();
        paused = false;
    }
}
