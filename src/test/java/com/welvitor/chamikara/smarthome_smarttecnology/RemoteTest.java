/*
 * Follows a typed Bluetooth address from MainActivity through the "BID" entry in "mypref" into
 * Bluetooth_Remote, which connects a socket and writes one character per button. That preference
 * entry is the only link between the two screens, so tests either seed it directly or leave it
 * empty. A BluetoothSocket shadow records the thread that connect runs on, so that a test can
 * require the connection to be made off the test's main thread.
 */
package com.welvitor.chamikara.smarthome_smarttecnology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RemoteTest.ConnectThreadShadow.class)
public class RemoteTest {
    private static final String ADDRESS = "00:11:22:AA:BB:CC";

    /** Notes the thread that connect() runs on. */
    @Implements(BluetoothSocket.class)
    public static class ConnectThreadShadow extends ShadowBluetoothSocket {
        /**
         * This field is volatile because it is written on the connecting thread and read on the
         * test thread.
         */
        static volatile Thread connectThread;

        @Implementation
        @Override
        protected void connect() throws IOException {
            connectThread = Thread.currentThread();
            // Delegating keeps the stock shadow's behaviour of marking the socket connected and
            // supplying its streams.
            super.connect();
        }
    }

    @Test
    public void typedAddressIsSavedAndOpensTheRemote() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.editText)).setText(ADDRESS);
        main.findViewById(R.id.button2).performClick();

        assertEquals(ADDRESS, main.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("BID", null));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Bluetooth_Remote.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void buttonsSendTheirCharacterAndNewline() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .edit().putString("BID", ADDRESS).commit();
        ActivityController<Bluetooth_Remote> screen = Robolectric.buildActivity(Bluetooth_Remote.class).setup();
        Bluetooth_Remote remote = screen.get();
        // The remote connects in the background, so the test polls up to 500 times at 10 ms each,
        // about 5 seconds, until the output stream is set.
        for (int i = 0; remote.btoutput == null && i < 500; i++) {
            Thread.sleep(10);
        }
        assertNotSame(Thread.currentThread(), ConnectThreadShadow.connectThread);
        remote.findViewById(R.id.button7).performClick();
        remote.findViewById(R.id.button6).performClick();
        remote.findViewById(R.id.button12).performClick();

        InputStream sent = ((ShadowBluetoothSocket) shadowOf(remote.btsocket)).getOutputStreamSink();
        byte[] bytes = new byte[6];
        // Three clicks at two bytes each make 6 bytes: button7 sends '3', button6 sends '4' and
        // button12 sends 'a', each followed by '\n'.
        assertEquals(6, sent.read(bytes));
        assertEquals("3\n4\na\n", new String(bytes, "US-ASCII"));
        screen.destroy();
        // Destroying the activity must close the socket it opened.
        assertFalse(remote.btsocket.isConnected());
    }

    @Test
    public void withNoAddressTheRemoteOpensAndSendsNothing() {
        Bluetooth_Remote remote = Robolectric.buildActivity(Bluetooth_Remote.class).setup().get();
        // With no saved address, a button click must not throw, and no socket or stream is ever
        // created.
        remote.findViewById(R.id.button4).performClick();

        assertNull(remote.btsocket);
        assertNull(remote.btoutput);
    }
}
