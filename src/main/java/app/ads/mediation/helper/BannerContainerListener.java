package app.ads.mediation.helper;

import android.view.View;
import android.widget.FrameLayout;

import c.d.e.k0;

import com.studio.anisa.cekpajakkepri.CidGoJihanAdmob;

/** Shows the banner container once the shrunk SDK's banner in it loads; a failed one is taken out. */
public class BannerContainerListener implements k0.BannerListener {
    public final CidGoJihanAdmob application;
    public final FrameLayout container;

    public BannerContainerListener(CidGoJihanAdmob application, FrameLayout container) {
        this.application = application;
        this.container = container;
    }

    @Override
    public void onBannerAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerAdLoadFailed(String error) {
        container.removeView(application.bannerView);
        container.setVisibility(View.GONE);
    }
}
