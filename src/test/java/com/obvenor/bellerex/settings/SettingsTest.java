/*
 * Settings screen tests, plus the latestAlert helper that other test classes import. The main test
 * takes a signed-in session through the cache size, cache clearing, two update checks around a
 * version published on the backend, and logout. Another test covers the guest view and night mode,
 * and one pins the rounding of FormatUtils.formatFileSize.
 */
package com.obvenor.bellerex.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.upgrade.UpgradeActivity;
import com.obvenor.bellerex.utils.FormatUtils;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import bellerex.obvenor.com.R;

public class SettingsTest extends AppTestCase {

    /**
     * Mine → settings: the cache size, clearing it, the update check (latest, then a newer
     * version published), and logging out back to a guest.
     */
    @Test
    public void settingsFromMine() throws Exception {
        signIn("13800000002", "bellerex2");
        // setLength gives the cache file 11 × 512 × 1024 = 5,767,168 bytes, exactly 5.5 × 1024 ×
        // 1024, which the screen must show as 5.50MB.
        try (RandomAccessFile cached = new RandomAccessFile(new File(app().getCacheDir(), "old.bin"), "rw")) {
            cached.setLength(11 * 512 * 1024);
        }
        // Mine's settings item starts it so (MineFragment.onOptionsItemSelected).
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        waitUntil(() -> "5.50MB".equals(settings.tvCacheSize.getText().toString()));
        assertEquals(View.VISIBLE, settings.btnLogout.getVisibility());

        // Clearing asks first.
        tap(settings.findViewById(R.id.ll_clear_cache));
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, the cache size shows in the KB unit as 0.00KB.
        assertEquals("0.00KB", settings.tvCacheSize.getText().toString());

        // The server offers nothing newer.
        tap(settings.findViewById(R.id.ll_check_version));
        waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Publishing version 630 makes the second check find a newer build. Instead of a toast,
        // UpgradeActivity is started with the UpgradeInfo in the data extra.
        backend.store().publishVersion(630, "6.3.0", "新的版本", "app-6.3.0.apk", new byte[]{1}, false);
        tap(settings.findViewById(R.id.ll_check_version));
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent upgrade = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("6.3.0", ((UpgradeInfo) upgrade.getSerializableExtra("data")).getVersionName());

        // Logging out asks too, then the app restarts as a guest.
        tap(settings.btnLogout);
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        // The logout finishes asynchronously, so guest mode, the screen closing and the app-level
        // start of MainActivity are each awaited in turn.
        waitUntil(() -> Apps.isGuestMode(app()));
        waitUntil(settings::isFinishing);
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sizes keep their fraction, rounded half up to two places. */
    @Test
    public void fileSizesKeepTheirFraction() {
        // 500 / 1024 = 0.488…, which rounds half up to 0.49KB.
        assertEquals("0.49KB", FormatUtils.formatFileSize(500));
        // 9 × 256 × 1024 × 1024 = 2,415,919,104 bytes = 2.25 × 1024³, so the result is 2.25GB.
        assertEquals("2.25GB", FormatUtils.formatFileSize(9L * 256 * 1024 * 1024));
    }

    /** A guest has no logout and is sent to login by the account entries; night mode is kept. */
    @Test
    public void guestIsSentToLoginAndNightModeIsKept() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        assertEquals(View.GONE, settings.btnLogout.getVisibility());
        // Each of these account entries, tapped as a guest, must start LoginActivity instead of
        // its own screen.
        for (int entry : new int[]{R.id.ll_blacklist, R.id.ll_profile_edit, R.id.ll_close_account}) {
            tap(settings.findViewById(entry));
            assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        tap(settings.swtNightMode);
        assertTrue(app().getPreference().isNightMode());
        // A newly started settings screen reads the stored preference, so its switch must come up
        // checked.
        assertTrue(start(SettingsActivity.class, new Intent(app(), SettingsActivity.class)).swtNightMode.isChecked());
    }

    /** The alert last shown. */
    public static AlertDialog latestAlert() {
        AlertDialog alert = null;
        // Scans every dialog shown so far and keeps the last one that is an AlertDialog still
        // showing. It returns null when none is showing, and a following getButton call then fails
        // with a NullPointerException.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                alert = (AlertDialog) dialog;
            }
        }
        return alert;
    }
}
