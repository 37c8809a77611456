/*
 * Checks the blacklist screen against the test backend. Two users are blocked through the API
 * service before the screen opens. The test then asserts on the list, on the presenter's
 * membership lookup, on removal behind a confirm dialog, and finally on the server's own list.
 * Alerts are found with SettingsTest.latestAlert and row buttons are clicked with
 * PublishTest.clickItem.
 */
package com.obvenor.bellerex.settings;

import static com.obvenor.bellerex.publisher.PublishTest.clickItem;
import static com.obvenor.bellerex.settings.SettingsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistActivity;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistFragment;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class BlacklistTest extends AppTestCase {

    /** Settings → blacklist: the blocked users, one removed after the confirm. */
    @Test
    public void blockedUserIsListedAndRemoved() {
        signIn("13800000002", "bellerex2");
        app().initLibraries(); // as the splash does after the privacy policy
        // Both users are blocked before the screen starts, so the list's first load must return
        // them both; blockingFirst waits for each call to finish.
        app().getApiService().addToBlacklist("10001", 0).blockingFirst();
        app().getApiService().addToBlacklist("10004", 0).blockingFirst();

        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        tap(settings.findViewById(R.id.ll_blacklist));
        BlacklistActivity screen = (BlacklistActivity) next(settings);
        BlacklistFragment list = (BlacklistFragment) screen.getSupportFragmentManager().findFragmentById(R.id.list_container);
        // The fragment loads asynchronously. Row 0 is user 10001, the one removed below.
        waitUntil(() -> list.adapter.size() == 2);
        assertEquals("夏木", list.adapter.get(0).getName());
        assertTrue(list.presenter.isInBlacklist("10004"));

        // The confirm's cancel keeps the user.
        clickItem(list.recyclerView, 0, R.id.btn_remove_blacklist);
        // The negative button closes the alert without removing anything, so the size stays 2. The
        // next click opens a fresh alert.
        tap(latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, list.adapter.size());
        clickItem(list.recyclerView, 0, R.id.btn_remove_blacklist);
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, list.adapter.size());
        assertEquals(screen.getString(R.string.remove_blacklist_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(list.presenter.isInBlacklist("10001"));
        // The server call may finish after the row has gone, so the test polls until one entry
        // remains and then checks that it is 10004.
        waitUntil(() -> app().getApiService().getBlacklist().blockingFirst().getData().size() == 1);
        assertEquals("10004", app().getApiService().getBlacklist().blockingFirst().getData().get(0).get("targetUserId"));
    }
}
