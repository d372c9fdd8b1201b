/*
 * Shows the last English page. Its next button ends the guide in MainActivity, its back button
 * reopens English4, and a third button opens a web page in whatever app handles it. Next follows
 * the guide's pattern: it shows a loaded interstitial on the first press and navigates on a later
 * one, or navigates at once if no ad has loaded. Next and back finish this page; the link button
 * does not.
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

public class English5 extends AppCompatActivity {
    /**
     * True after the interstitial was shown here, so the next press goes on to MainActivity.
     */
    boolean adload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.english5);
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
                    // Finishing here leaves MainActivity on top of whatever started the guide,
                    // such as Language.
                    Intent I = new Intent(English5.this, MainActivity.class);
                    startActivity(I);
                    finish();
                    return;
                }
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    adload = true;
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                    Intent I = new Intent(English5.this, MainActivity.class);
                    startActivity(I);
                    finish();
                }
            }
        });

        Button btn2 = findViewById(R.id.button);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens English4 as a new instance with its own ad load and a cleared flag.
                Intent I = new Intent(English5.this, English4.class);
                startActivity(I);
                finish();
            }
        });
        Button btn3 = findViewById(R.id.button27);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a web address lets the system choose the app that shows it.
                // This activity stays open, so Back from that app returns to this page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=ua.droidsft.btdevinfoad&hl=en"));
                startActivity(intent);
            }
        });
    }


}
