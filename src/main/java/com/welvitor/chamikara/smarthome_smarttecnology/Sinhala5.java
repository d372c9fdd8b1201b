/*
 * Shows the sinhala5 screen and wires three buttons: forward to MainActivity behind an
 * interstitial ad, back to Sinhala4, and an external link. The ad request starts in onCreate, and
 * the adload flag, read and set by the forward listener, makes that button take two taps when the
 * ad is ready and one tap when it is not.
 */
package com.welvitor.chamikara.smarthome_smarttecnology;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Sinhala5 extends AppCompatActivity {

    /**
     * Becomes true once the ad has been shown, so the next forward tap navigates instead of
     * showing the ad again.
     */
    boolean adload=false;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sinhala5);


        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loads asynchronously; until it finishes, isLoaded() returns false and a forward tap
        // skips the ad.
        interstitialAd.loadAd(new AdRequest.Builder().build());





        Button btn1 =  findViewById(R.id.button26);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adload){
                    Intent I = new Intent(Sinhala5.this, MainActivity.class);
                    startActivity(I);
                    finish();
                    return;

                }



                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Does not navigate; after closing the ad the user taps again to reach
                    // MainActivity.
                    adload=true;

                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");


                    Intent I = new Intent(Sinhala5.this, MainActivity.class);
                    startActivity(I);
                    finish();


                }}//v is view passed in method button






        });



        Button btn2 =  findViewById(R.id.button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(Sinhala5.this, Sinhala4.class);
                startActivity(I);
                finish();
            }//v is view passed in method button

        });

        Button btn3 =  findViewById(R.id.button27);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=ua.droidsft.btdevinfoad&hl=en"));
                // This activity is not finished here, so pressing back from the opened link
                // returns to this screen.
                startActivity(intent);


            }//v is view passed in method button

        });}
}
