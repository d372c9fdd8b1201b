/*
 * Shows a remote-control screen that links to one saved Bluetooth device over an RFCOMM serial
 * socket, and sends a one-character command for each of its eighteen buttons. onCreate reads the
 * device address from the "mypref" preferences and starts a background thread that builds and
 * connects the socket. It wires the buttons straight away, so presses can arrive before the link
 * is ready. The worker thread fills the socket and stream fields, senddata reads the output stream
 * on the UI thread, and onDestroy closes the socket. The fields shared between threads are
 * volatile, so each thread sees what the other wrote.
 */
package com.welvitor.chamikara.smarthome_smarttecnology;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class Bluetooth_Remote extends AppCompatActivity {
    BluetoothAdapter btadapter;
    BluetoothDevice btdevice;
    /**
     * The worker thread assigns this before it calls connect(), so onDestroy on the UI thread can
     * reach the socket while connect() is still blocked; volatile makes that assignment visible
     * across the two threads.
     */
    volatile BluetoothSocket btsocket;
    /**
     * Stays null unless every step of the connection started in onCreate succeeded. senddata
     * checks it before writing.
     */
    volatile OutputStream btoutput;
    InputStream btinputs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth_remote);


        SharedPreferences pref = getSharedPreferences("mypref", MODE_PRIVATE);
        // BID is never reassigned, which lets the anonymous Runnable below capture it as the
        // address for getRemoteDevice. When the key is absent, BID is null, getRemoteDevice
        // rejects it, and the worker ends in the catch block.
        String BID = pref.getString("BID", null);// second parameter is necessary ie.,Value to
        // return if this preference does not exist.

        // connect() can block for seconds, so the connection is made off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception in these steps is caught below, so the screen still opens and
                    // says that it is not connected. The streams then stay null and every button
                    // press does nothing.
                    btadapter = BluetoothAdapter.getDefaultAdapter();
                    btdevice = btadapter.getRemoteDevice(BID);
                    // Serial Port Profile UUID
                    UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
                    btsocket = btdevice.createRfcommSocketToServiceRecord(uuid);

                    // Blocks until the link is made or fails. The streams are fetched only after
                    // it returns, and btoutput is assigned last, so a non-null btoutput means
                    // connect() succeeded.
                    btsocket.connect();
                    btinputs = btsocket.getInputStream();
                    btoutput = btsocket.getOutputStream();

                }catch(Exception e){
                    // Toasts must be shown on the UI thread, so the failure message is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Bluetooth_Remote.this, R.string.not_connected, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();


        // Buttons are looked up by view id, and the id numbers do not follow the command order:
        // btn3 is button7 and btn4 is button6, for example. To change which on-screen button sends
        // a command, change the id here, not the listener.
        Button btn1 = findViewById(R.id.button4);
        Button btn2 = findViewById(R.id.button5);
        Button btn3 = findViewById(R.id.button7);
        Button btn4 = findViewById(R.id.button6);
        Button btn5 = findViewById(R.id.button9);
        Button btn6 = findViewById(R.id.button8);
        Button btn7 = findViewById(R.id.button11);
        Button btn8 = findViewById(R.id.button10);
        Button btn9 = findViewById(R.id.button13);
        Button btn10 = findViewById(R.id.button12);
        Button btn11 = findViewById(R.id.button15);
        Button btn12 = findViewById(R.id.button14);
        Button btn13 = findViewById(R.id.button16);
        Button btn14 = findViewById(R.id.button17);
        Button btn15 = findViewById(R.id.button18);
        Button btn16 = findViewById(R.id.button19);
        Button btn17 = findViewById(R.id.button20);
        Button btn18 = findViewById(R.id.button21);

        // Buttons 1 to 9 send the digits "1" to "9", and buttons 10 to 18 continue with the
        // letters "a" to "i", giving eighteen distinct commands.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("1");
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("2");
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("3");
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("4");
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("5");
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("6");
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("7");
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("8");
            }
        });
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("9");
            }
        });
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("a");
            }
        });
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("b");
            }
        });
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("c");
            }
        });
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("d");
            }
        });
        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("e");
            }
        });
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("f");
            }
        });
        btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("g");
            }
        });
        btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("h");
            }
        });
        btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                senddata("i");
            }
        });
    }

    /**
     * Closes the link when the screen goes away, which also ends a connect that is still waiting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket is still null if the worker threw before creating it, or has not reached that
        // step yet, so there is nothing to close.
        if (btsocket == null) {
            return;
        }
        try {
            btsocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes one command plus a newline in a single write on the calling thread, which is the UI
     * thread for every button here. If the write fails, the exception is printed and the press is
     * otherwise lost.
     */
    void senddata(String dataS) {
        // no stream when the connection in onCreate failed
        if (btoutput == null) {
            return;
        }
        // For example, pressing btn1 and then btn10 writes "1\n" followed by "a\n", so consecutive
        // commands stay separated by newlines.
        String txt = dataS + '\n';
        try {
            btoutput.write(txt.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
