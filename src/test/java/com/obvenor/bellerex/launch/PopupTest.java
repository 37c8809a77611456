package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.addialog.AdDialog;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bellerex.obvenor.com.R;

/**
 * The popup the server set for the day (stored by the start's data refresh) shows over
 * the main screen once a day and opens its page.
 */
public class PopupTest extends ShellTestCase {

    @Test
    public void popupOfTheDayShowsOnceAndOpensItsPage() {
        MainActivity main = launchToMain();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AdDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // A guest who taps it is asked to log in first.
        popup.findViewById(R.id.background).performClick();
        assertEquals(LoginActivity.class.getName(), startedClass(main));

        signIn("13800000002", "bellerex2");
        settle();
        popup.findViewById(R.id.background).performClick();
        Intent page = started(main);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getData().toString().endsWith("/act/info/45"));
        settle();
        popup.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(popup.isShowing());

        // Started again the same day: the popup has been seen.
        ShadowDialog.reset();
        MainActivity again = launchToMain();
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AdDialog);
        assertTrue(again.mBottomNavigation.isShown());
    }
}
