/*
 * Drives a CidKonek page through its WebView callbacks and buttons. It covers title and URL from
 * the extras, the progress threshold, error and retry, back navigation, ad-host blocking, store
 * links, initial scale per key and each page's banner network. Callbacks are called directly on
 * the page's clients. Effects are read from ShadowWebView, started intents and toasts.
 */
package com.studio.anisa.cekpajakkepri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.ads.mediation.helper.AdNetworkSelector;
import c.b.b.b.b.j.j;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class CidKonekTest extends AppHarness {
    static final String URL = "https://id.wikipedia.org/wiki/Pajak";

    @Test
    public void pageShowsItsTitleAndUrlWithNavigation() {
        ActivityController<CidKonek> controller = open(CidKonek.class, "Definisi Pajak", URL);
        CidKonek page = controller.get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals("Definisi Pajak", page.titleText.getText().toString());
        assertEquals(URL, web.getLastLoadedUrl());
        // 89 and 90 sit on either side of the progress threshold: at 89 the loading text still
        // shows, and at 90 the progress bar is hidden.
        web.getWebChromeClient().onProgressChanged(page.webView, 89);
        assertEquals(View.VISIBLE, page.loadingText.getVisibility());
        web.getWebChromeClient().onProgressChanged(page.webView, 90);
        assertEquals(View.INVISIBLE, page.progressBar.getVisibility());

        page.jktText.performClick();
        assertEquals(View.INVISIBLE, page.jktText.getVisibility());
        // Back is expected to toast a hint whose text contains "tombol home".
        page.onBackPressed();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("tombol home"));
        controller.pause();
        // Pausing must pause both the WebView and j, whose s() sets paused; resuming must clear
        // j.paused again.
        assertTrue(web.wasOnPauseCalled() && j.paused);
        controller.resume();
        assertFalse(j.paused);
        page.homeButton.performClick();
        // The home button must detach the shared banner view from this page and finish the page.
        assertNull(app.bannerView.getParent());
        assertTrue(page.isFinishing());
    }

    @Implements(WebView.class)
    public static class ScaleShadow extends ShadowWebView {
        public int scale;

        @Implementation
        protected void setInitialScale(int scaleInPercent) { scale = scaleInPercent; }
    }

    public int scale(String key) {
        return ((ScaleShadow) Shadow.extract(page(key).webView)).scale;
    }

    @Test
    @Config(shadows = ScaleShadow.class)
    public void initialScaleFollowsTheKey() {
        assertEquals(25, scale("Kepulauan Riau"));
        assertEquals(95, scale("Daftar Plat Nomor Indonesia"));
        // 0 is the field's default, so for this key the page either never calls setInitialScale or
        // calls it with 0.
        assertEquals(0, scale("Info STNK"));
    }

    @Test
    public void failedLoadShowsRetryThatReloadsTheFailedUrl() {
        CidKonek page = page("Info STNK");
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. The failed page must be replaced by about:blank
        // and the error text shown.
        page.webView.getWebViewClient().onReceivedError(page.webView, -2, "offline", URL);
        assertEquals("about:blank", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.errorText.getVisibility());
        shadowOf(page.webView).setCanGoBack(true);
        page.backButton.performClick();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertEquals(View.INVISIBLE, page.retryImage.getVisibility());

        // A second failure shows the retry image; tapping it reloads the URL that failed and hides
        // both error views.
        page.webView.getWebViewClient().onReceivedError(page.webView, -2, "offline", URL);
        assertEquals(View.VISIBLE, page.retryImage.getVisibility());
        page.retryImage.performClick();
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.INVISIBLE, page.errorText.getVisibility());
        assertEquals(View.INVISIBLE, page.retryImage.getVisibility());
    }

    @Test
    public void adHostsGetAnEmptyResponseOncePerUrl() throws Exception {
        CidKonek page = page("Info STNK");
        CidKonek.AdBlockWebViewClient client = (CidKonek.AdBlockWebViewClient) page.webView.getWebViewClient();
        WebView web = page.webView;
        // An empty stream reads -1 at once. The request is blocked because AdBlocker also matches
        // any host under a listed domain, as pagead2 is under googlesyndication.com.
        assertEquals(-1, client.shouldInterceptRequest(web, "https://pagead2.googlesyndication.com/ad.js").getData().read());
        assertNull(client.shouldInterceptRequest(web, URL));
        // A string that is not a URL, and a file URL whose path merely names an ad domain, both
        // return null, so the WebView loads them itself.
        assertNull(client.shouldInterceptRequest(web, "not a url"));
        assertNull(client.shouldInterceptRequest(web, "file:///doubleclick.net"));

        // blockCache keeps each URL's decision, false for a URL that was let through. Forcing it
        // to true shows that the cached answer wins over a fresh host check.
        assertEquals(false, client.blockCache.get(URL));
        client.blockCache.put(URL, true);
        assertNotNull(client.shouldInterceptRequest(web, URL));
    }

    @Test
    public void storeLinksLeaveAndOtherLinksLoadHere() {
        CidKonek page = page("Info STNK");
        String store = "https://play.google.com/store/apps/details?id=com.example";
        // Returning true means the page handled the link itself, here by starting an ACTION_VIEW
        // intent for the store URL.
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, store));
        Intent leaving = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, leaving.getAction());
        assertEquals(store, leaving.getDataString());

        page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView, URL);
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** AdMob's banner text, then whether StartApp's banner and the shrunk SDK's container show. */
    public String banners(Activity page) {
        return ((TextView) page.findViewById(R.id.adCidView)).getText() + "|"
                + (page.findViewById(R.id.startAppBanner).getVisibility() == View.VISIBLE) + "|"
                + (page.findViewById(R.id.bannerContainer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachPageShowsTheBannerOfItsNetwork() {
        // Each page's expected values name its network: AdMob fills adCidView, the StartApp banner
        // becomes visible, or the container shows with the shared bannerView loaded inside it.
        assertEquals("AdMob|false|false", banners(page("Cek Pajak Kendaraan")));
        assertEquals("|false|true", banners(page("Privacy Policy")));
        assertEquals("ironSource", app.bannerView.getText().toString());
        assertEquals("|true|false", banners(page("Info STNK")));
        assertEquals("AdMob|false|false", banners(page("Kepulauan Riau")));

        String[] result = {"none"};
        // This relies on no ad_network_cid9 string existing, so getIdentifier returns 0 and the
        // selector reports an error.
        new AdNetworkSelector(app).getAdNetwork("cid9", new AdNetworkSelector.Callback() {
            public void onSuccess(String adType) { result[0] = adType; }

            public void onError(String msgError) { result[0] = "error"; }
        });
        assertEquals("error", result[0]);
    }
}
