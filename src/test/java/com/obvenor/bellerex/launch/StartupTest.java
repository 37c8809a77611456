/*
 * Starts the app's real entry points and checks what each one opens and what it stores. The entry
 * points are the launcher intent into SplashActivity, a deep link, and MainActivity under
 * lifecycle events. Lifecycle events are posted on the default EventBus, and the screens they open
 * are read from the application's shadow rather than an activity's. The policy test runs three
 * starts in a fixed order against shared preference and database state: decline, then agree with a
 * data refresh, then a start where the version has not changed. Two helpers find the policy dialog
 * by its tag and take the app's next started intent.
 */
package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.emoji.EmojiManager;
import com.obvenor.bellerex.common.lifecycle.LifecycleEvent;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.module.accounts.offline.OfflineStatusActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.launch.ad.SplashAdActivity;
import com.obvenor.bellerex.module.launch.splash.SplashActivity;
import com.obvenor.bellerex.module.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.util.List;

/**
 * The application's start and global lifecycle events, the privacy policy, the data
 * refresh and the deep link the launcher is started with.
 */
public class StartupTest extends AppTestCase {

    @Test
    public void lifecycleEventsLogOutAndOpenTheirScreens() {
        // The start joins the emoji registry the text formatter reads.
        assertNotNull(EmojiManager.getInstance().getEmojiPackage("basic"));

        signIn("13800000002", "bellerex2");
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));

        // Another device took the account: signed out, the offline screen over the open ones.
        EventBus.getDefault().post(LifecycleEvent.OFFLINE);
        // Runs the work the event handling queued on the main looper before the checks.
        idle();
        assertTrue(Apps.isGuestMode(app()));
        // The offline screen opens over the main screen rather than closing it.
        assertFalse(main.isFinishing());
        assertEquals(OfflineStatusActivity.class.getName(), nextStartedByApp().getComponent().getClassName());

        // Log out and restart: every screen closes and the main screen opens anew.
        signIn("13800000002", "bellerex2");
        EventBus.getDefault().post(LifecycleEvent.LOGOUT_REBOOT);
        idle();
        assertTrue(Apps.isGuestMode(app()));
        // Unlike OFFLINE, this event closes the open main screen before a new one starts.
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStartedByApp().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyDeclinedThenAgreedRefreshesData() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Declining closes the app and asks again on the next start.
        FragmentActivity splash = start(SplashActivity.class, launch);
        waitUntil(() -> policy(splash) != null);
        // Declining is the negative button.
        policy(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // An empty data version shows no refresh ran while the policy was declined.
        assertTrue(android.text.TextUtils.isEmpty(app().getPreference().getDataVersion()));

        // The same launch intent is reused, and the dialog appears again because declining did not
        // record agreement.
        FragmentActivity again = start(SplashActivity.class, launch);
        waitUntil(() -> policy(again) != null);
        policy(again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(again::isFinishing);
        assertEquals(SplashAdActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The server's data version was new: popups and avatar frames are stored, frames on disk.
        DaoSession dao = app().getDaoSession();
        assertEquals("1", app().getPreference().getDataVersion());
        // Agreeing triggers the refresh that fills both tables checked here.
        assertEquals(1, dao.getDialogInfoDao().loadAll().size());
        List<AvatarFrame> frames = dao.getAvatarFrameDao().loadAll();
        assertEquals(4, frames.size());
        for (AvatarFrame frame : frames) {
            // Each stored frame's source must be an existing local file, and its path is the
            // failure message.
            assertTrue(frame.getSrc(), new File(frame.getSrc()).isFile());
        }

        // The same version on the next start: nothing is fetched again.
        dao.getDialogInfoDao().deleteAll();
        FragmentActivity third = start(SplashActivity.class, launch);
        // Agreement was remembered, so the third start shows no dialog at all.
        assertNull(policy(third));
        waitUntil(third::isFinishing);
        assertEquals(0, dao.getDialogInfoDao().loadAll().size());
    }

    @Test
    public void deepLinkOpensItsScreenAfterTheStart() {
        // The test expects the splash to go on to the link without any policy dialog being
        // answered.
        app().getStatusSession().showPrivacyPolicy(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bellerex://article?id=3"));
        // The component is the activity the manifest resolves for this scheme, so the start
        // follows the same routing as a real link.
        link.setClassName(app(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        FragmentActivity splash = start(SplashActivity.class, link);
        waitUntil(splash::isFinishing);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The id from the link's query arrives as the string extra articleId.
        assertEquals("3", opened.getStringExtra("articleId"));

        // A web link with no web address goes on as a plain start.
        signIn("13800000002", "bellerex2");
        // The same intent is reused with new data. Its url parameter decodes to a javascript:
        // address rather than a web one, so the link is expected to be ignored.
        link.setData(Uri.parse("bellerex://web?url=javascript%3Aalert(1)"));
        FragmentActivity plain = start(SplashActivity.class, link);
        waitUntil(plain::isFinishing);
        assertEquals(SplashAdActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
    }

    private static AlertDialog policy(FragmentActivity splash) {
        DialogFragment policy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy_policy");
        // Returns null until the fragment is added, which lets waitUntil poll. The cast expects
        // the dialog to be an AlertDialog.
        return policy == null ? null : (AlertDialog) policy.getDialog();
    }

    private Intent nextStartedByApp() {
        // Reading from the application's shadow removes the intent from its queue, so two calls in
        // a row return two different starts.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            // Throws an assertion error with a message instead of letting a null intent fail
            // later.
            throw new AssertionError("nothing started");
        }
        return intent;
    }
}
