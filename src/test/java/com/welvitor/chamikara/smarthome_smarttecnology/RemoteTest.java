package com.welvitor.chamikara.smarthome_smarttecnology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
    private static final String ADDRESS = "00:11:22:AA:BB:CC";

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
        Bluetooth_Remote remote = Robolectric.buildActivity(Bluetooth_Remote.class).setup().get();
        remote.findViewById(R.id.button7).performClick();
        remote.findViewById(R.id.button6).performClick();
        remote.findViewById(R.id.button12).performClick();

        InputStream sent = ((ShadowBluetoothSocket) shadowOf(remote.btsocket)).getOutputStreamSink();
        byte[] bytes = new byte[6];
        assertEquals(6, sent.read(bytes));
        assertEquals("3\n4\na\n", new String(bytes, "US-ASCII"));
    }

    @Test
    public void withNoAddressTheRemoteOpensAndSendsNothing() {
        Bluetooth_Remote remote = Robolectric.buildActivity(Bluetooth_Remote.class).setup().get();
        remote.findViewById(R.id.button4).performClick();

        assertNull(remote.btsocket);
        assertNull(remote.btoutput);
    }
}
