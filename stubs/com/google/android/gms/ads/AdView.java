/* Stand-in for Google Mobile Ads, which no registry here serves. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner that fills at once: a plain blue box with the network's word, then onAdLoaded. */
public class AdView extends TextView {
    public AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        setText("AdMob");
        setBackgroundColor(0xFF1565C0);
        setTextColor(0xFFFFFFFF);
        // Reported after the caller's turn, as the SDK does, so a listener set after loadAd hears it.
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
