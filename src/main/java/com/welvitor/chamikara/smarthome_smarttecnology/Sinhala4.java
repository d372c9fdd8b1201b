/*
 * Shows the fourth Sinhala page, whose next button leads to Sinhala5 and whose back button reopens
 * Sinhala3. Next shows the interstitial loaded in onCreate the first time it is pressed while that
 * ad is ready, and moves on only on a later press. If the ad is not ready, it moves on
 * immediately. Both buttons finish this page after starting the target.
 */
package com.welvitor.chamikara.smarthome_smarttecnology;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Sinhala4 extends AppCompatActivity {
/**
 * Starts false in each new instance, including one reopened from Sinhala5, so every visit can show
 * the ad once.
 */
boolean adload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sinhala4);
        //display_advertisements
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        /**
         * display_advertisements
         */


        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());



        Button btn1 = findViewById(R.id.button26);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(adload) {
                    Intent I = new Intent(Sinhala4.this, Sinhala5.class);
                    startActivity(I);
                    finish();
                    return;
                }
                // show() leaves the user on this page after the ad is closed; the flag then makes
                // the next press navigate.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    adload = true;
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    Intent I = new Intent(Sinhala4.this, Sinhala5.class);
                    startActivity(I);
                    finish();
                }
            }
        });
        // Back starts a fresh Sinhala3 and finishes this page rather than popping the stack.
        Button btn2 = findViewById(R.id.button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent I = new Intent(Sinhala4.this, Sinhala3.class);
                startActivity(I);
                finish();
            }
        });
    }
}
