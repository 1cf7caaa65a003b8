/*
 * Checks the info and instructions screens. Each shows the AdMob banner text and finishes when its
 * root view is tapped, and back on the info screen toasts a hint.
 */
package com.studio.anisa.cekpajakkepri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppHarness {
    public void assertBannerShownAndTapCloses(Activity screen, int root) {
        assertEquals("AdMob", ((TextView) screen.findViewById(R.id.adCidView)).getText().toString());
        screen.findViewById(root).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void infoHintsOnBackAndClosesOnTap() {
        CidInfo info = open(CidInfo.class).get();
        info.onBackPressed();
        Toast first = ShadowToast.getLatestToast();
        info.onBackPressed();
        // The second back press must cancel the first toast before showing its own, so two toasts
        // were shown but the latest one contains "sentuh".
        assertTrue(shadowOf(first).isCancelled());
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("sentuh"));
        assertBannerShownAndTapCloses(info, R.id.relatifMain);
    }

    @Test
    public void petunjukClosesOnTap() {
        assertBannerShownAndTapCloses(open(CidPetunjuk.class).get(), R.id.cidPetunjuk);
    }
}
