/*
 * Covers what happens when a session ends, and the status screens that tell the user. A second
 * login through the api service ends the token the app holds, so the next request is refused; the
 * app then signs out and starts OfflineStatusActivity from the application context. A broadcast to
 * ReLoginBroadcastReceiver instead closes the open screens and opens login. Each status activity
 * shows an AlertDialog, which latestAlert picks out from all shown dialogs.
 */
package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ReLoginBroadcastReceiver;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.accounts.banned.BannedStatusActivity;
import com.obvenor.bellerex.module.accounts.close.ClosedStatusActivity;
import com.obvenor.bellerex.module.accounts.notification.NotificationStatusActivity;
import com.obvenor.bellerex.module.accounts.offline.OfflineStatusActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class SessionTest extends AppTestCase {

    /**
     * The same account signs in on another device; the app's next call (settings → edit
     * profile) gets 201, signs out
     * and tells so over the current screen; "log in again" opens login.
     */
    @Test
    public void tokenDeadElsewhereSignsOutAndOffersLogin() {
        signIn("13800000002", "bellerex2");
        SettingsActivity main = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        // Logging in again through the api, as another device would, replaces the app's token
        // without the app being told.
        app().getApiService().login("13800000002", "bellerex2").blockingFirst();

        // Opening the profile editor makes an authenticated call, which is what meets the refusal.
        tap(main.findViewById(R.id.ll_profile_edit));
        waitUntil(() -> Apps.isGuestMode(app()));
        // The offline screen is started from the application, not from settings, so it is looked
        // for on the app's shadow.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent offline = shadowOf(app()).getNextStartedActivity();
        assertEquals(OfflineStatusActivity.class.getName(), offline.getComponent().getClassName());
        // Settings stays open under the notice rather than being closed.
        assertFalse(main.isFinishing());

        OfflineStatusActivity status = start(OfflineStatusActivity.class, offline);
        AlertDialog dialog = latestAlert();
        assertEquals(status.getString(R.string.alert_msg_offline), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent login = shadowOf(status).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is opened for a result with request code 1.
        assertEquals(1, shadowOf(status).getNextStartedActivityForResult().requestCode);
    }

    /** The expired-token broadcast closes every screen and opens login. */
    @Test
    public void expiredTokenBroadcastReopensLogin() {
        signIn("13800000002", "bellerex2");
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        // An explicit intent to the receiver class, so it is delivered without any action filter.
        app().sendBroadcast(new Intent(app(), ReLoginBroadcastReceiver.class));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // MainActivity finishing shows the broadcast closed the open screens.
        assertTrue(main.isFinishing());
        assertEquals(app().getString(R.string.token_expired_relogin), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The banned and closed notices show the text they are given and close with their one button; the notification prompt closes on "later". */
    @Test
    public void statusNoticesCloseWithTheirButtons() {
        // Both notices take their message in the data extra and are checked the same way.
        for (Class<? extends android.app.Activity> cls : java.util.Arrays.asList(BannedStatusActivity.class, ClosedStatusActivity.class)) {
            android.app.Activity notice = start(cls, new Intent(app(), cls).putExtra("data", "账号已被封禁至 2030-01-01"));
            AlertDialog dialog = latestAlert();
            assertEquals("账号已被封禁至 2030-01-01", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(notice.isFinishing());
        }
        NotificationStatusActivity prompt = start(NotificationStatusActivity.class, new Intent(app(), NotificationStatusActivity.class));
        // The negative button is the later choice; it must finish the prompt without starting
        // settings or anything else.
        tap(latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(prompt.isFinishing());
        assertEquals(null, shadowOf(prompt).getNextStartedActivity());
    }

    /** The alert last shown (loading dialogs of earlier screens may be shown after it). */
    static AlertDialog latestAlert() {
        AlertDialog alert = null;
        // Walks every shown dialog and keeps the last AlertDialog still showing, so loading
        // dialogs are skipped; returns null if no alert is showing.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                alert = (AlertDialog) dialog;
            }
        }
        return alert;
    }
}
