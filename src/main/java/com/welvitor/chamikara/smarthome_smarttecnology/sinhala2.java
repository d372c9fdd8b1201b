/*
 * Shows the sinhala2 screen with a forward button to Sinhala3, gated by an interstitial ad
 * requested in onCreate, and a back button to Sinhala1. The adload flag, shared with the forward
 * listener, means a ready ad is shown on the first tap and navigation happens on the next, while
 * an ad that has not loaded is skipped.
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

public class sinhala2 extends AppCompatActivity {
    /**
     * Stays true for the life of this activity instance once the ad has been shown.
     */
    boolean adload=false;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sinhala2);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());





        Button btn1 =  findViewById(R.id.button26);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adload){
                    Intent I = new Intent(sinhala2.this, Sinhala3.class);
                    startActivity(I);
                    finish();
                    return;

                }



                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Showing the ad leaves this screen in place; only the following tap, through
                    // the adload branch, opens Sinhala3.
                    adload=true;

                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");


                    Intent I = new Intent(sinhala2.this, Sinhala3.class);
                    startActivity(I);
                    finish();

                }}//v is view passed in method button


        });

        Button btn2 =  findViewById(R.id.button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(sinhala2.this, Sinhala1.class);
                startActivity(I);
                // Finishing keeps this screen off the back stack after moving back to Sinhala1.
                finish();
            }//v is view passed in method button

        });
    }






}
