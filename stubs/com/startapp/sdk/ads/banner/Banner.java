/* Stand-in for the StartApp SDK, which no registry here serves. */
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner that fills at once: shown, it is a plain orange box with the network's word. */
public class Banner extends TextView {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("StartApp");
        setBackgroundColor(0xFFE65100);
        setTextColor(0xFFFFFFFF);
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
    }
}
