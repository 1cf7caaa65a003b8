/* Stand-in for the shrunk SDK of the "ironsource" network, under the names the app imports. */
package c.d.e;

import android.content.Context;
import android.widget.TextView;

/** The SDK's banner view: empty until loaded, then a plain green box with the network's word. */
public class k0 extends TextView {
    public BannerListener bannerListener;

    public k0(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public interface BannerListener {
        void onBannerAdLoaded();

        void onBannerAdLoadFailed(String error);
    }
}
