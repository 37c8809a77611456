package com.obvenor.bellerex.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of the shell and the home tab share: the main screen as the splash leaves it, and
 * taps on views and list rows.
 */
public abstract class ShellTestCase extends AppTestCase {

    /** The main screen as the splash leaves it: libraries set up after the agreed policy. */
    protected MainActivity startMain() {
        app().initLibraries();
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    /**
     * Like waitUntil, but the main looper's clock moves on too (100 ms a step), so that what the
     * app posts with a delay comes due.
     */
    protected static void waitWithClock(java.util.function.BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lets 100 ms pass on the main looper's clock. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * The app started from the launcher as a user starts it: the policy agreed when asked, the
     * first-run guide gone through when shown; returns the main screen it settles on.
     */
    protected MainActivity launchToMain() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        androidx.fragment.app.FragmentActivity splash = start(com.obvenor.bellerex.module.launch.splash.SplashActivity.class, launch);
        if (app().getStatusSession().showPrivacyPolicy(false)) {
            waitUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("privacy_policy") != null);
            androidx.fragment.app.DialogFragment policy = (androidx.fragment.app.DialogFragment)
                    splash.getSupportFragmentManager().findFragmentByTag("privacy_policy");
            ((androidx.appcompat.app.AlertDialog) policy.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitUntil(splash::isFinishing);
        Activity activity = next(splash);
        while (!(activity instanceof MainActivity)) {
            if (activity instanceof com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity) {
                ((com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity) activity).startMainActivity();
            }
            activity = next(activity);
        }
        return (MainActivity) activity;
    }

    /** The intent the activity started last, or an error when it started nothing. */
    protected static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started nothing");
        }
        return intent;
    }

    protected static String startedClass(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    /** Taps the row at position, or the view of the given id in it. */
    protected static void tap(RecyclerView rv, int position, int id) {
        View row = row(rv, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The shown views of a class under root, in layout order. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> List<V> find(View root, Class<V> cls) {
        List<V> found = new ArrayList<>();
        if (cls.isInstance(root)) {
            found.add((V) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(find(group.getChildAt(i), cls));
            }
        }
        return found;
    }
}
