/*
 * Checks how the application shows interstitials by placement key, and how the app-open ad behaves
 * when the process starts. The latest toast tells which network showed. The app-open tests stop
 * and restart a single screen to drive the process lifecycle, and they inspect the manager that
 * manager() finds.
 */
package com.studio.anisa.cekpajakkepri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppHarness {
    @Test
    public void showAdShowsTheInterstitialOfTheKeysNetwork() {
        CidKonek page = page("Info STNK");
        InterstitialAd admob = app.interstitialAd;
        app.showAd(page, "cid0");
        assertEquals("AdMob interstitial", ShadowToast.getTextOfLatestToast());
        // After showing, the used AdMob interstitial is expected to be replaced by a fresh one
        // that is already loaded.
        assertNotSame(admob, app.interstitialAd);
        assertTrue(app.interstitialAd.isLoaded());
        app.showAd(page, "cid1");
        assertEquals("ironSource interstitial", ShadowToast.getTextOfLatestToast());
        app.showAd(page, "cid2");
        assertEquals("StartApp interstitial", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void admobInterstitialShowsOnlyWhenLoadedAndAFailedOneIsReplaced() {
        CidKonek page = page("Info STNK");
        InterstitialAd failed = app.interstitialAd;
        // Reporting a load failure must make the application swap in a new interstitial that is
        // loaded.
        failed.adListener.onAdFailedToLoad(3);
        assertNotSame(failed, app.interstitialAd);
        assertTrue(app.interstitialAd.isLoaded());

        // A newly built InterstitialAd stays unloaded until loadAd is called, so showAd must skip
        // it and no toast appears.
        app.interstitialAd = new InterstitialAd(app);
        app.showAd(page, "cid0");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Stops and starts the app's only screen: the process gets ON_STOP, then ON_START. */
    public void restart(ActivityController<?> screen) {
        screen.pause().stop();
        // The process lifecycle delivers ON_STOP only after a delay. The one-second idle lets it
        // arrive before the restart sends ON_START.
        idle();
        screen.restart().resume();
    }

    @Test
    public void appOpenAdShowsOnTheProcessStartWhenFresh() {
        ActivityController<CidInfo> screen = open(CidInfo.class);
        AppOpenAd loadedAtFirstStart = manager().appOpenAd;
        assertNotNull(loadedAtFirstStart);
        restart(screen);
        assertTrue(ShadowToast.showedToast("AdMob app open"));
        // The ad is dismissed as soon as it shows, so the showing flag is clear again and a new ad
        // has replaced the shown one.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(loadedAtFirstStart, manager().appOpenAd);
        assertNotNull(manager().appOpenAd);
    }

    @Test
    public void appOpenAdIsNotShownWhenFourHoursOldOrWhileOneShows() {
        ActivityController<CidInfo> screen = open(CidInfo.class);
        AppOpenAd old = manager().appOpenAd;
        // 14400000 ms is four hours. Moving the load time back by that much makes the ad stale, so
        // the next start skips it and loads a replacement.
        manager().loadTime -= 14400000L;
        restart(screen);
        assertFalse(ShadowToast.showedToast("AdMob app open"));
        assertNotSame(old, manager().appOpenAd);

        // With the showing flag set, a start must not show the ad, even though one is loaded.
        AppOpenManager.isShowingAd = true;
        restart(screen);
        assertFalse(ShadowToast.showedToast("AdMob app open"));
    }
}
