/*
 * Builds the launcher's buttons at runtime. Each title in page_titles gets one button, paired by
 * position with page_urls; its intent carries the title as "key" and the URL as "url". Two fixed
 * entries for the info and instructions screens follow. Only intents with a "key" extra ask the
 * application for a random interstitial before the screen starts.
 */
package com.studio.anisa.cekpajakkepri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher: one entry a page, each opening CidKonek, then the info and instructions screens. */
public class CidMenu extends AppCompatActivity {
    public LinearLayout menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cid_menu);
        menu = findViewById(R.id.menuCid);

        String[] titles = getResources().getStringArray(R.array.page_titles);
        String[] urls = getResources().getStringArray(R.array.page_urls);
        // The arrays are paired by index. If page_urls holds fewer items than page_titles, this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            addEntry(titles[i], new Intent(this, CidKonek.class).putExtra("key", titles[i]).putExtra("url", urls[i]));
        }
        addEntry(getString(R.string.menu_info), new Intent(this, CidInfo.class));
        addEntry(getString(R.string.menu_petunjuk), new Intent(this, CidPetunjuk.class));
    }

    public void addEntry(String title, Intent intent) {
        Button entry = new Button(this);
        entry.setText(title);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a page is also a chance for an interstitial.
                if (intent.hasExtra("key")) {
                    ((CidGoJihanAdmob) getApplication()).showRandomAd(CidMenu.this);
                }
                startActivity(intent);
            }
        });
        // Buttons appear in the order they were added, so pages come first, then info, then
        // instructions.
        menu.addView(entry);
    }
}
