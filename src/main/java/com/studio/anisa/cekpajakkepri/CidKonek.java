/*
 * In-app browser for a page passed in the intent extras: "key" is the title and chooses the ad,
 * and "url" is loaded. onCreate hides the Start.io banner and adds a banner view to
 * bannerContainer, picks which banner to show from the key, then sets up the WebView and loads the
 * URL. AdBlockWebViewClient returns empty responses for hosts that AdBlocker flags and sends store
 * links to an external ACTION_VIEW intent; other links stay inside the WebView. A load error
 * replaces the page with about:blank and shows an error text and a retry image that reloads
 * failedUrl. Navigation uses on-screen buttons; the system back key only shows a toast.
 */
package com.studio.anisa.cekpajakkepri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.mediation.helper.AdBlocker;
import app.ads.mediation.helper.AdNetworkSelector;
import app.ads.mediation.helper.BannerContainerListener;
import c.b.b.b.b.j.j;
import c.d.e.v;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CidKonek extends AppCompatActivity {
    public WebView webView;
    public CidGoJihanAdmob application;
    public TextView titleText, errorText, loadingText, jktText, blurText;
    public ProgressBar progressBar;
    public ImageView retryImage, backButton, forwardButton, homeButton;
    public String failedUrl, pageUrl, pageKey;
    public String storeUrl = "https://play.google.com/store/apps";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cid_konek);

        Bundle dataIntent = getIntent().getExtras();

        if (dataIntent != null) {
            pageKey = dataIntent.getString("key");
            pageUrl = dataIntent.getString("url");
        }

        application = (CidGoJihanAdmob) getApplication();
        // These views are stored on the application object, so they are shared, and each new
        // CidKonek overwrites them.
        application.startAppBanner = findViewById(R.id.startAppBanner);
        // Stays hidden unless showAdFor gets the startio network.
        application.startAppBanner.hideBanner();

        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        application.bannerView = j.m(this, v.a);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(application.bannerView, 0, layoutParams);
        application.bannerView.setBannerListener(new BannerContainerListener(application, bannerContainer));

        // The first match wins, and some keys must match exactly while others only need to contain
        // the text. For example, "Daftar Plat Nomor Indonesia" maps to cid3. A key matching none
        // of these loads the banner directly.
        if (pageKey.equals("Privacy Policy")) {
            showAdFor("cid1");
        } else if (pageKey.contains("Daftar Plat Nomor Indonesia")) {
            showAdFor("cid3");
        } else if (pageKey.contains("Cek Pajak Kendaraan")) {
            showAdFor("cid0");
        } else if (pageKey.contains("Info Provinsi")) {
            showAdFor("cid0");
        } else if (pageKey.contains("Definisi Pajak")) {
            showAdFor("cid4");
        } else if (pageKey.equals("Info STNK")) {
            showAdFor("cid2");
        } else {
            application.loadBanner(this, R.id.adCidView);
        }

        titleText = findViewById(R.id.txtViCid);
        titleText.setText(pageKey);

        loadingText = findViewById(R.id.txtWebLoad);


        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        jktText = findViewById(R.id.txtJKT);

        if (pageKey.equals("Kepulauan Riau")) {
            // Initial scale is a percentage, so this page starts at a quarter size.
            webView.setInitialScale(25);
        }

        // Any key containing "Daftar" or "Wikipedia" starts at 95 percent; "Kepulauan Riau"
        // contains neither, so the two checks never overlap.
        if(pageKey.contains("Daftar") || pageKey.contains("Wikipedia")) {
            webView.setInitialScale(95);
        }

        webView.loadUrl(pageUrl);

        jktText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jktText.setVisibility(View.INVISIBLE);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                loadingText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // At 90 percent or more the page counts as loaded; below that, each update shows
                // the indicators again.
                if (progress >= 90) {
                    progressBar.setVisibility(View.INVISIBLE);
                    loadingText.setVisibility(View.INVISIBLE);
                }
            }
        });

        webView.setWebViewClient(new AdBlockWebViewClient());

        homeButton = findViewById(R.id.imgHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                j.n(application.bannerView);
                finish();
            }
        });

        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goBack();
                // Going back leaves the blank error page, so the error views are hidden.
                errorText.setVisibility(View.INVISIBLE);
                retryImage.setVisibility(View.INVISIBLE);
            }
        });

        forwardButton = findViewById(R.id.imgForward);
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.goForward();
            }
        });

        errorText = findViewById(R.id.txtLoadErr);

        retryImage = findViewById(R.id.imgCobaLagi);
        retryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // failedUrl is recorded in onReceivedError.
                webView.loadUrl(failedUrl);
                errorText.setVisibility(View.INVISIBLE);
                retryImage.setVisibility(View.INVISIBLE);
            }
        });

        blurText = findViewById(R.id.txtSamar);
        // Even an empty listener makes the view clickable, so it takes the taps on it.
        blurText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    // WebViewClient, return WebResourceResponse if we have to block it
    public class AdBlockWebViewClient extends WebViewClient {
        /**
         * Keyed by the full URL, so each distinct URL is checked once. It is a concurrent map
         * because WebView calls shouldInterceptRequest off the UI thread.
         */
        public Map<String, Boolean> blockCache = new ConcurrentHashMap<>();

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            progressBar.setVisibility(View.GONE);
            // Loading about:blank makes onPageFinished keep the error views visible.
            view.loadUrl("about:blank");
            errorText.setVisibility(View.VISIBLE);
            retryImage.setVisibility(View.VISIBLE);
            failedUrl = failingUrl;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            loadingText.setVisibility(View.INVISIBLE);

            // Only the about:blank page is treated as failed; any other finished page hides the
            // error views.
            if (url.contains("about:blank")) {
                errorText.setVisibility(View.VISIBLE);
                retryImage.setVisibility(View.VISIBLE);
            } else {
                errorText.setVisibility(View.INVISIBLE);
                retryImage.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            boolean block;
            if (!blockCache.containsKey(url)) {
                block = false;
                try {
                    // Only the host is checked. A malformed URL stays false and is cached as not
                    // blocked.
                    block = AdBlocker.isAdHost(new URL(url).getHost());
                } catch (MalformedURLException e) {
                    // malformed URLs are not blocked
                }
                blockCache.put(url, block);
            } else {
                block = blockCache.get(url);
            }

            if (block) {
                // An empty body stands in for the blocked resource, so nothing is fetched from the
                // network.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
            }
            return super.shouldInterceptRequest(view, url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing storeUrl anywhere goes to an external app instead of the WebView.
            if (url.contains(storeUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            // Returning true stops the WebView's own navigation, which is why the else branch
            // loads the URL itself.
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed together with the activity.
        webView.onPause();
        j.s(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        j.t(this);
    }

    @Override
    public void onBackPressed() {
        // The back key never closes this screen; the home button, which calls finish, is the way
        // out.
        Toast myToast = Toast.makeText(getApplicationContext(), "Silahkan tekan tombol home untuk kembali ke menu utama", Toast.LENGTH_LONG);
        myToast.setGravity(Gravity.CENTER, 0, 0);
        myToast.show();
    }

    public final void showAdFor(String key) {
        // The lookup is asynchronous; onError leaves every banner as it was.
        new AdNetworkSelector(CidKonek.this).getAdNetwork(key, new AdNetworkSelector.Callback() {
            @Override
            public void onSuccess(String adType) {
                if (adType.equals("ironsource")) {
                    j.q(application.bannerView);
                } else if (adType.equals("startio")) {
                    application.startAppBanner.showBanner();
                } else {
                    // Any network other than the two above gets the AdView banner in adCidView.
                    application.loadBanner(CidKonek.this, R.id.adCidView);
                }
            }

            @Override
            public void onError(String msgError) {
            }
        });
    }
}
