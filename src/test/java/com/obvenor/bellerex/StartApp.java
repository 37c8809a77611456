/*
 * Starts the app the way a launcher tap or a VIEW link would, resolving the intent through the
 * package manager to a concrete activity class. It then follows each activity the current screen
 * starts, until a screen starts nothing within about three seconds. On every screen it agrees to
 * the privacy-policy dialog if one shows, and on the stepped guide it taps the start button. The
 * settled screen's shown views are printed as an indented tree, and its window is drawn into a PNG
 * file.
 */
package com.obvenor.bellerex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.module.launch.guide.SteppedGuideActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * README's start (./start [link]): the backend stand-in up, the app started from its manifest as
 * Android starts it (launcher, or a VIEW intent for the link), walked through the first-run screens
 * as a user would, then the screen it settles on printed and saved as target/screen.png.
 * Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.baseUrl());
        // Frames come as the clock moves on, as on a device: a screen that animates without end
        // (a profile's label stream) would otherwise never let the looper rest.
        ShadowChoreographer.setPaused(true);
        // An empty bellerex.link means a launcher start; any other value is parsed as the VIEW
        // intent's data Uri.
        String link = System.getProperty("bellerex.link", "");
        Intent intent = link.isEmpty()
                ? app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The manifest's mapping picks the activity; setting its class name makes the intent
        // explicit so activityClass can load it by name. An intent that nothing resolves leaves
        // target null and ends the run here with an exception.
        ResolveInfo target = app().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app(), target.activityInfo.name);
        Activity activity = start(activityClass(intent), intent);
        while (true) {
            System.out.println("screen: " + activity.getClass().getName());
            acceptPrivacyPolicy(activity);
            if (activity instanceof SteppedGuideActivity) {
                tapGuideStart((SteppedGuideActivity) activity);
            }
            Activity current = activity;
            // Each screen gets three seconds of wall time to start another activity; if none does,
            // it counts as the settled screen.
            long end = System.currentTimeMillis() + 3000;
            waitUntil(() -> {
                // Each wait step moves the paused main looper on by a full second, so launches
                // posted with a delay fire within a few steps.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
                // The policy dialog can appear after the first check, so it is accepted again on
                // every step.
                acceptPrivacyPolicy(current);
                return shadowOf(current).peekNextStartedActivity() != null || System.currentTimeMillis() > end;
            });
            // Peeking leaves the intent queued, so next() can still take it with
            // getNextStartedActivity.
            if (shadowOf(current).peekNextStartedActivity() == null) {
                break;
            }
            activity = next(current);
        }
        print(activity.getWindow().getDecorView(), "");
        View root = activity.getWindow().getDecorView();
        // The decor view's laid-out size sets the bitmap; with native graphics mode, draw fills it
        // with real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The bellerex.png property overrides the path, which is relative to the working
        // directory.
        File png = new File(System.getProperty("bellerex.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void acceptPrivacyPolicy(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        // The fragment is found by its privacy_policy tag; the casts expect a DialogFragment whose
        // dialog is an AppCompat AlertDialog.
        DialogFragment policy = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("privacy_policy");
        if (policy != null && policy.getDialog() != null && policy.getDialog().isShowing()) {
            System.out.println("privacy policy: agreed");
            ((AlertDialog) policy.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Prints each shown view that has an id or a text, indented by depth. */
    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // Resource ids carry a package byte in the top eight bits, for example 0x7f0a0012 >>> 24
        // is 0x7f; ids without it, such as generated ones, print no name.
        String id = (view.getId() >>> 24) != 0 ? idName(view) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            // Newlines in the text become spaces, so each view stays on one output line.
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // An id with no resource entry throws a RuntimeException, and the view then prints
            // without a name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
