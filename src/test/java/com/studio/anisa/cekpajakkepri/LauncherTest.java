/*
 * Starts the app through its launch intent and checks the ad setup done before the menu appears.
 * It also checks where each menu button leads. tap() clicks buttons by their text and returns the
 * intent they started.
 */
package com.studio.anisa.cekpajakkepri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;

public class LauncherTest extends AppHarness {
    @Test
    public void startSetsUpTheAdSdksBeforeTheMenu() throws Exception {
        launch();
        assertSame(app, CidGoJihanAdmob.appContext);
        assertTrue(app.interstitialAd.isLoaded());
        assertNotNull(manager().appOpenAd);
        // The splash is expected to be turned off, and the test-ads flag to follow the
        // startapp_setTest resource.
        assertFalse(StartAppAd.splashEnabled);
        assertEquals(app.getResources().getBoolean(R.bool.startapp_setTest), StartAppSDK.testAdsEnabled);
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        CidMenu menu = (CidMenu) launch();
        Intent page = tap(menu, "Info Provinsi");
        // The started intent is replayed through open, so the page is built from exactly the
        // extras the menu attached.
        CidKonek opened = open(CidKonek.class, page).get();
        assertEquals(CidKonek.class.getName(), page.getComponent().getClassName());
        assertEquals("Info Provinsi", opened.titleText.getText().toString());
        assertEquals("https://kepriprov.go.id/", shadowOf(opened.webView).getLastLoadedUrl());
        assertEquals(CidInfo.class.getName(), tap(menu, "Info").getComponent().getClassName());
        assertEquals(CidPetunjuk.class.getName(), tap(menu, "Petunjuk").getComponent().getClassName());
    }

    public Intent tap(CidMenu menu, String entry) {
        for (int i = 0; i < menu.menu.getChildCount(); i++) {
            View child = menu.menu.getChildAt(i);
            // Every child is cast to Button, so the menu must hold only buttons; if several
            // buttons share the text, each of them is clicked.
            if (((Button) child).getText().toString().equals(entry)) {
                child.performClick();
            }
        }
        // getNextStartedActivity also removes the intent it returns, so each tap reads only the
        // intent it started.
        return shadowOf(menu).getNextStartedActivity();
    }
}
