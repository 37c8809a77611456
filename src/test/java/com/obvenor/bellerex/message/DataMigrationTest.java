/*
 * Drives the data-migration page opened from settings under Robolectric. It covers three cases:
 * sending the IM folder as a zip to a Bluetooth phone picked from discovery, a send whose link is
 * closed, and switching on receiving. Each sending test first signs into IM and takes one message
 * so there is an IM store to pack. It then opens the page through openFromSettings, feeds an
 * ACTION_FOUND broadcast, and points a shadow socket at the found device by reflection. Finally it
 * taps the listed device and confirms the dialog, then reads back what the page wrote through
 * read, which polls the socket's sink with a time limit.
 */
package com.obvenor.bellerex.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.settings.migration.DataMigrationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import bellerex.obvenor.com.R;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

public class DataMigrationTest extends MessageTestCase {

    /**
     * Grants the location and Bluetooth permissions on the shadow application and names the
     * adapter so the page's device-name label can be compared later. It then opens the page the
     * way a user does, through the settings row, taking the activity that row starts.
     */
    private DataMigrationActivity openFromSettings() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter.getDefaultAdapter().setName("夏木的手机");
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        settings.findViewById(R.id.ll_data_migration).performClick();
        DataMigrationActivity migration = (DataMigrationActivity) next(settings);
        // Runs queued and delayed main-looper posts for 100 ms, so the page's start-up work has
        // run before callers assert on it.
        idle(Duration.ofMillis(100));
        return migration;
    }

    @Test
    public void chatDataGoesToTheChosenPhone() throws Exception {
        // The IM sign-in and one delivered message come first so the IM folder has a message store
        // to pack; the zip is later expected to hold files/jmessage/store.
        signInWithIm("13800000001", "bellerex1");
        JMessageClient.deliverMessage("10002", new TextContent("在吗"));
        DataMigrationActivity migration = openFromSettings();
        assertEquals("夏木的手机", migration.tvDeviceName.getText().toString());

        // Search, then the system reports the new phone.
        migration.findViewById(R.id.ll_migrate_data).performClick();
        // The search row starts discovery. The broadcast below then stands for the system finding
        // one device, so the list must hold exactly one entry.
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice phone = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(phone).setName("新手机");
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, phone));
        idle(Duration.ofMillis(100));
        assertEquals(1, migration.deviceAdapter.size());

        // The link to that phone (Robolectric's socket knows no remote device; a real one does).
        BluetoothSocket socket = phone.createRfcommSocketToServiceRecord(UUID.randomUUID());
        // BluetoothSocket keeps its remote device in the private field mDevice. Setting it to the
        // found phone ties this socket to that device, and the test then reads the page's output
        // from this socket's shadow.
        Field remote = BluetoothSocket.class.getDeclaredField("mDevice");
        remote.setAccessible(true);
        remote.set(socket, phone);

        layout(migration.recyclerView);
        // layout() gives the RecyclerView its child rows. With one found device, the last child is
        // that phone's row, and tapping it raises the confirmation dialog.
        migration.recyclerView.getChildAt(migration.recyclerView.getChildCount() - 1).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming starts the transfer; by the following check, discovery must have been
        // cancelled.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ofMillis(100));
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        // What the new phone receives: the file's name, its size, then the zip of the IM folder.
        InputStream link = shadowOf(socket).getOutputStreamSink();
        // The framing as read here is a 64-byte name field, whose padding trim() drops, then a
        // 4-byte length, then that many bytes of zip. Each read waits at most 10 s, so a short
        // write fails with a byte count instead of hanging the run.
        assertEquals("jpush.zip", new String(read(link, 64), StandardCharsets.UTF_8).trim());
        // readInt decodes the 4 bytes big-endian, e.g. 00 00 04 00 gives 1024, and exactly that
        // many further bytes are taken as the zip.
        byte[] zip = read(link, new DataInputStream(new ByteArrayInputStream(read(link, 4))).readInt());
        List<String> entries = new ArrayList<>();
        try (ZipInputStream entriesIn = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e = entriesIn.getNextEntry(); e != null; e = entriesIn.getNextEntry()) {
                entries.add(e.getName());
            }
        }
        // Passing entries.toString() as the message lists every entry name if the IM store is
        // absent.
        assertTrue(entries.toString(), entries.contains("files/jmessage/store"));
        // The success toast can appear after the last bytes are read, so it is polled for rather
        // than asserted at once.
        waitUntil(() -> "迁移数据完毕！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The new phone goes away before the data has crossed: the wait ends and the failure is told. */
    @Test
    public void aDroppedLinkEndsTheWaitAndSaysSo() throws Exception {
        signInWithIm("13800000001", "bellerex1");
        JMessageClient.deliverMessage("10002", new TextContent("在吗"));
        DataMigrationActivity migration = openFromSettings();
        migration.findViewById(R.id.ll_migrate_data).performClick();
        BluetoothDevice phone = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, phone));
        idle(Duration.ofMillis(100));
        BluetoothSocket socket = phone.createRfcommSocketToServiceRecord(UUID.randomUUID());
        Field remote = BluetoothSocket.class.getDeclaredField("mDevice");
        remote.setAccessible(true);
        remote.set(socket, phone);
        // Closing the sink before the device is tapped makes writes on the socket's output fail.
        // That failure is what this test expects the page to report and recover from.
        shadowOf(socket).getOutputStreamSink().close();

        layout(migration.recyclerView);
        migration.recyclerView.getChildAt(migration.recyclerView.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "数据迁移失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure toast the loading dialog must be dismissed, not left over the page.
        assertFalse(migration.loadingDialog.isShowing());
    }

    /** Reads n bytes of the link, failing after 10 s instead of blocking the run. */
    private static byte[] read(InputStream link, int n) throws Exception {
        byte[] bytes = new byte[n];
        int got = 0;
        // The deadline is fixed once per call, not reset per chunk, so all n bytes share the 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (got < n) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the link carried " + got + " of " + n + " bytes");
            }
            // Reads only what is available, capped at what is still missing, so it never blocks on
            // a link that has stopped writing. With nothing available it sleeps 20 ms and checks
            // the deadline again. For example, with n = 64 and 40 bytes available it reads 40, and
            // the next pass asks for at most 24; n = 0 returns an empty array at once.
            if (link.available() > 0) {
                got += link.read(bytes, got, Math.min(link.available(), n - got));
            } else {
                Thread.sleep(20);
            }
        }
        return bytes;
    }

    /**
     * Turning on receiving checks the switch and asks the system to make the phone discoverable; a
     * second tap while waiting only shows the waiting toast.
     */
    @Test
    public void receivingMakesThePhoneVisibleOnce() {
        signInAndStart("13800000001", "bellerex1");
        DataMigrationActivity migration = openFromSettings();

        migration.findViewById(R.id.ll_receive_data).performClick();
        assertTrue(migration.swtReceiveData.isChecked());
        Intent visible = shadowOf(app()).getNextStartedActivity();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, visible.getAction());
        // getIntExtra's default of 0 makes a missing duration fail the check against 300.
        assertEquals(300, visible.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));

        // A second tap while waiting only says so.
        idle(Duration.ofMillis(100));
        migration.findViewById(R.id.ll_receive_data).performClick();
        assertEquals("蓝牙设备已开启，正在等待连接..", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes each intent off the queue. The first request was consumed
        // above, so null here means the second tap started nothing.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
    }
}
