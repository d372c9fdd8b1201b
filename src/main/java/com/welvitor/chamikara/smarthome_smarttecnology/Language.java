/*
 * Lets the user pick a guide language: one button opens Sinhala1, and the other opens English1.
 */
package com.welvitor.chamikara.smarthome_smarttecnology;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Language extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language);
        Button btnsin = findViewById(R.id.button24);
        // Neither listener calls finish(), so this screen stays underneath the chosen guide.
        // Because each guide page finishes itself when it moves on, Back from a guide page reached
        // this way returns here.
        btnsin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent I = new Intent(Language.this, Sinhala1.class);
                    startActivity(I);
            }
        });
        Button btneng = findViewById(R.id.button25);
        btneng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent I = new Intent(Language.this, English1.class);
                startActivity(I);

            }
        });


    }
}
