/*
 * Info screen with a banner ad: a tap anywhere on the root layout closes it, while the back key
 * only shows a centered toast telling the user to tap the screen to leave.
 */
package com.studio.anisa.cekpajakkepri;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CidInfo extends AppCompatActivity {
    public Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cid_info);

        AdView mAdView = findViewById(R.id.adCidView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        RelativeLayout cidInfo = findViewById(R.id.relatifMain);
        cidInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Cancelling the previous toast first makes repeated back presses replace it instead of
        // queueing more.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Always true after the block above, so a new toast is made on every press.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), "Silahkan sentuh di mana saja pada layar untuk keluar.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled here so the toast does not stay on screen after the activity is gone.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
