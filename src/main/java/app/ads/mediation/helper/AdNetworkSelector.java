/*
 * Looks the placement up at call time with getIdentifier, which returns 0 when no string named
 * "ad_network_" plus the key exists. That case goes to onError; any other goes to onSuccess with
 * the string's value. Both are called at once on the caller's thread, so nothing is returned.
 */
package app.ads.mediation.helper;

import android.content.Context;

/** Picks the ad network of a placement key (cid0..cid4) from the settings in values/ad_network.xml. */
public class AdNetworkSelector {
    public final Context context;

    public AdNetworkSelector(Context context) {
        this.context = context;
    }

    public void getAdNetwork(String key, Callback callback) {
        int id = context.getResources().getIdentifier("ad_network_" + key, "string", context.getPackageName());
        if (id == 0) {
            callback.onError("No ad network set for " + key);
        } else {
            callback.onSuccess(context.getString(id));
        }
    }

    public interface Callback {
        void onSuccess(String adType);

        void onError(String msgError);
    }
}
