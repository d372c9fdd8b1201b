package com.welvitor.chamikara.smarthome_smarttecnology;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Device picker reached from the last guide page. The typed Bluetooth address is saved under
 * "BID" in "mypref", where Bluetooth_Remote reads it, and the remote is opened.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final EditText address = findViewById(R.id.editText);
        Button btn1 = findViewById(R.id.button2);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = getSharedPreferences("mypref", MODE_PRIVATE).edit();
                editor.putString("BID", address.getText().toString());
                editor.apply();
                Intent I = new Intent(MainActivity.this, Bluetooth_Remote.class);
                startActivity(I);
            }
        });
    }
}
