/*
 * Guide screen that loads a banner into adCidView and closes when the user taps anywhere on the
 * cidPetunjuk layout, returning to the screen below it.
 */
package com.studio.anisa.cekpajakkepri;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CidPetunjuk extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cid_petunjuk);

        AdView mAdView = findViewById(R.id.adCidView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested directly, without going through AdNetworkSelector.
        mAdView.loadAd(adRequest);

        RelativeLayout closePetunjuk = findViewById(R.id.cidPetunjuk);
        closePetunjuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
