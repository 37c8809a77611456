/*
 * Follows the app's launcher intent through the first-run chain. Each screen must finish for the
 * next one to be taken from it: splash with its privacy dialog, then the ad screen, then the
 * stepped guide, then the main screen. The test ends on the main screen, checking its four bottom
 * tabs, the publish button and the home tab as current fragment.
 */
package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;
import com.obvenor.bellerex.module.launch.splash.SplashActivity;
import com.obvenor.bellerex.module.main.MainActivity;

import org.junit.Test;

public class LaunchTest extends AppTestCase {

    @Test
    public void launcherReachesMainWithItsTabs() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The package's launcher intent resolves to the splash screen, so the start is reached
        // exactly as a user would reach it.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        FragmentActivity splash = start(SplashActivity.class, launch);

        // The policy text is read on an I/O thread; the dialog shows when it is there.
        waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("privacy_policy") != null);
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy_policy");
        ((AlertDialog) policy.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the policy is what lets the splash finish. Without the click this wait would
        // not end.
        waitUntil(splash::isFinishing);

        Activity ad = next(splash);
        waitUntil(ad::isFinishing);
        // The cast checks that the ad screen hands over to the stepped guide.
        SteppedGuideActivity guide = (SteppedGuideActivity) next(ad);
        tapGuideStart(guide);

        MainActivity main = (MainActivity) next(guide);
        Menu tabs = main.mBottomNavigation.getMenu();
        // Four tabs are expected, with the publish button shown apart from them.
        assertEquals(4, tabs.size());
        assertTrue(main.mBottomNavigation.isShown());
        assertTrue(main.ivPublish.isShown());
        assertTrue(main.currentFragment instanceof HomeFragment);
    }
}
