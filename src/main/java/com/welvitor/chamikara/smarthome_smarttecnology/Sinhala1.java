/*
 * Shows the first Sinhala page and moves on to sinhala2 when its button is pressed, showing an
 * interstitial ad first if one has loaded. onCreate requests the ad. The first press either shows
 * it and stays here, or moves on directly when loading has not finished. After the ad has been
 * shown, the next press always moves on.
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

public class Sinhala1 extends AppCompatActivity {
    /**
     * Set only when the ad is shown, so the ad appears at most once and the following press
     * navigates.
     */
    boolean adload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sinhala1);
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
                    Intent I = new Intent(Sinhala1.this, sinhala2.class);
                    startActivity(I);
                    finish();
                    return;
                }
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    adload = true;
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    Intent I = new Intent(Sinhala1.this, sinhala2.class);
                    startActivity(I);
                    // finish() keeps this page off the back stack, so Back from sinhala2 does not
                    // come back here.
                    finish();
                }
            }
        });
    }
}
