package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;
import com.obvenor.bellerex.module.launch.splash.SplashActivity;
import com.obvenor.bellerex.module.main.MainActivity;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class LaunchTest extends AppTestCase {

    @Test
    public void launcherReachesMainWithItsTabs() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        FragmentActivity splash = start(SplashActivity.class, launch);

        // The policy text is read on an I/O thread; the dialog shows when it is there.
        waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("privacy_policy") != null);
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy_policy");
        ((AlertDialog) policy.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(splash::isFinishing);

        Activity ad = next(splash);
        waitUntil(ad::isFinishing);
        SteppedGuideActivity guide = (SteppedGuideActivity) next(ad);
        // The start button shows on the last of the three pages only.
        guide.mBanner.setCurrentItem(3, false);
        waitUntil(() -> visibleStartButton(guide.mBanner) != null);
        // A finger's tap where the button shows leaves the guide.
        View button = visibleStartButton(guide.mBanner);
        View screen = guide.getWindow().getDecorView();
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        MainActivity main = (MainActivity) next(guide);
        Menu tabs = main.mBottomNavigation.getMenu();
        assertEquals(4, tabs.size());
        assertTrue(main.mBottomNavigation.isShown());
        assertTrue(main.ivPublish.isShown());
        assertTrue(main.currentFragment instanceof HomeFragment);
    }

    private static View visibleStartButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.btn_start && child.getVisibility() == View.VISIBLE && child.isShown()) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = visibleStartButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
