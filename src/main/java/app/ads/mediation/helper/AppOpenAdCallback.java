package app.ads.mediation.helper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.studio.anisa.cekpajakkepri.AppOpenManager;

/** Marks the app-open ad as showing; once dismissed, drops it and loads the next one. */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
