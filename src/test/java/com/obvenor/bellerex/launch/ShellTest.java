/*
 * Drives the launch and shell screens through Robolectric the way a user would. Each test starts
 * an activity with an explicit intent, acts on its views and waits with the base class's helpers
 * while queued work runs. It then checks the intent that screen started next, or what the app's
 * API service reports afterwards. The onboarding test swaps two fragments in one InterestActivity
 * container and reads the current one after each idle. The main-screen tests rely on signIn having
 * set a session first, or on there being none in the guest case.
 */
package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.launch.ad.SplashAdActivity;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.module.launch.interest.author.InterestAuthorAdapter;
import com.obvenor.bellerex.module.launch.interest.author.InterestAuthorFragment;
import com.obvenor.bellerex.module.launch.interest.label.InterestLabelFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * The splash ad after the first run, the interest onboarding of a new user and the
 * main screen's shell (tabs, login gate, message badge, publish button).
 */
public class ShellTest extends ShellTestCase {

    @Test
    public void splashAdSkipsTheGuideOnceSeenAndKeepsTeenMode() {
        // The test relies on this flag, set before the start, to send the ad screen past the guide
        // straight to MainActivity.
        app().getStatusSession().showSteppedGuide(true);
        Activity ad = start(SplashAdActivity.class, new Intent(app(), SplashAdActivity.class));
        // The ad screen must be closing as well as starting MainActivity, so it is not left below
        // the main screen.
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());

        // The guide flag stays set, so this second, fresh ad screen shows that teen mode takes
        // precedence over the main screen.
        app().getPreference().setTeenMode(true);
        Activity again = start(SplashAdActivity.class, new Intent(app(), SplashAdActivity.class));
        assertEquals(TeenModeArticleListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserPicksLabelsThenAuthors() {
        // The labels and follows saved below go to this account, and the server checks at the end
        // read with the same session.
        signIn("13800000003", "bellerex3");
        // As LoginActivity starts it for a user without labels.
        Intent intent = new Intent(app(), InterestActivity.class);
        // Index 0 opens the label page first, so the container holds InterestLabelFragment before
        // any author step.
        intent.putExtra("page_index", 0);
        InterestActivity interest = start(InterestActivity.class, intent);
        InterestLabelFragment labels = (InterestLabelFragment) interest.getSupportFragmentManager().findFragmentById(R.id.container);
        // Labels load asynchronously, so the second list is polled until its adapter has at least
        // one item.
        waitUntil(() -> labels.rvLabelList2.getAdapter() != null && labels.rvLabelList2.getAdapter().getItemCount() > 0);
        // The list is laid out so its rows exist as child views before they are tapped by
        // position.
        layout(labels.rvLabelList2);
        // Passing an id taps the button inside the row rather than the row itself, and the tap
        // helper idles afterwards.
        tap(labels.rvLabelList, 2, android.R.id.button1);  // 小说, one of the fixed labels
        tap(labels.rvLabelList2, 0, android.R.id.button1); // the hottest label
        // A picked label shows otherwise than one not picked.
        assertNotEquals(labelColour(labels.rvLabelList, 1), labelColour(labels.rvLabelList, 2));
        // Saving switches the container to the author page asynchronously, hence the wait on
        // current() rather than an immediate cast.
        labels.btnSave.performClick();
        waitUntil(() -> current(interest) instanceof InterestAuthorFragment);

        InterestAuthorFragment authors = (InterestAuthorFragment) current(interest);
        waitUntil(() -> authors.rvAuthorList.getAdapter() != null && authors.rvAuthorList.getAdapter().getItemCount() > 0);
        layout(authors.rvAuthorList);
        // An id of 0 makes tap click the whole row.
        tap(authors.rvAuthorList, 0, 0);
        // The picked id is read from the adapter before following, so it can be looked up on the
        // server afterwards.
        String picked = authors.getSelectedUserIds((InterestAuthorAdapter) authors.rvAuthorList.getAdapter()).get(0);
        // The follow button sits outside the list, so it is looked up from the list's root view.
        authors.rvAuthorList.getRootView().findViewById(R.id.btn_follow).performClick();
        // The activity closes only after the follow completes, and only then is the MainActivity
        // intent there to read.
        waitUntil(interest::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(interest).getNextStartedActivity().getComponent().getClassName());

        // The server holds both labels and the author among those 小满 follows.
        List<String> followed = new ArrayList<>();
        // blockingFirst waits for the first emission, here page 1 with up to 20 followed circles.
        for (Circle circle : app().getApiService().getFollowingCircleList(1, 20).blockingFirst().getData()) {
            followed.add(circle.getCircleName());
        }
        assertTrue(followed.toString(), followed.contains("小说"));
        // A size of exactly 2 shows the two taps picked two distinct labels and nothing else was
        // followed.
        assertEquals(2, followed.size());
        List<String> following = new ArrayList<>();
        for (User.Simplify user : app().getApiService().getFollowers(1, 20, 2, "10003").blockingFirst().getData()) {
            following.add(user.getUserId());
        }
        // The failure message prints both the fetched ids and the picked one.
        assertTrue(following + " " + picked, following.contains(picked));
    }

    @Test
    public void labelStepWithoutSkipWantsOneLabel() {
        signIn("13800000003", "bellerex3");
        Intent intent = new Intent(app(), InterestActivity.class);
        // With skipping off, saving an empty selection must be refused instead of moving on.
        intent.putExtra("is_skip", false);
        InterestActivity interest = start(InterestActivity.class, intent);
        InterestLabelFragment labels = (InterestLabelFragment) current(interest);
        // No label was tapped, so the save has nothing to send.
        labels.btnSave.performClick();
        assertEquals(app().getString(R.string.select_one_label_at_least), ShadowToast.getTextOfLatestToast());
        // current() idles first, so a fragment switch still pending would already have taken
        // effect before this check.
        assertTrue(current(interest) instanceof InterestLabelFragment);
        assertTrue(!interest.isFinishing());
    }

    @Test
    public void guestIsSentToLoginFromTheOtherTabs() {
        // No signIn here, so the main screen runs as a guest.
        MainActivity main = startMain();
        main.mBottomNavigation.setSelectedItemId(R.id.message);
        // The guest's tab change is refused, and the selection stays on the home tab.
        assertEquals(R.id.homepage, main.mBottomNavigation.getSelectedItemId());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.ivPublish.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserSeesTheMessageBadgeAndPublishes() {
        // The follow is made under the first account before switching to the second, whose message
        // tab is then expected to show one new follower.
        signIn("13800000001", "bellerex1");
        app().getApiService().followUser("10002", 0).blockingFirst();
        signIn("13800000002", "bellerex2");

        MainActivity main = startMain();
        // The IM login answers a second later; the badge follows it.
        waitWithClock(() -> main.mBottomNavigation.getBadge(R.id.message) != null);
        BadgeDrawable badge = main.mBottomNavigation.getBadge(R.id.message);
        assertTrue(badge.isVisible());

        // The message tab opens for a signed-in user.
        main.mBottomNavigation.setSelectedItemId(R.id.message);
        assertEquals(R.id.message, main.mBottomNavigation.getSelectedItemId());
        assertNotNull(main.messageFragment);
        // The shown fragment must be the same instance as the one the activity keeps for this tab.
        assertTrue(main.currentFragment == main.messageFragment);
        // There: one new follower; the row opens the follow messages.
        waitUntil(() -> main.messageFragment.tvFollowBadge.getVisibility() == View.VISIBLE);
        assertEquals("1", main.messageFragment.tvFollowBadge.getText().toString());
        main.messageFragment.getView().findViewById(R.id.ll_msg_follow).performClick();
        Intent follows = shadowOf(main).getNextStartedActivity();
        // The class is compared by its literal name because it is not imported here.
        assertEquals("com.obvenor.bellerex.module.message.list.MsgTypeActivity", follows.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, follows.getIntExtra("type", -1));

        // Returning to the home tab first checks publishing from there, where the guest case was
        // sent to login.
        main.mBottomNavigation.setSelectedItemId(R.id.homepage);
        main.ivPublish.performClick();
        Intent publish = shadowOf(main).getNextStartedActivity();
        assertEquals(PublisherActivity.class.getName(), publish.getComponent().getClassName());
    }

    /**
     * The tint is resolved for the view's current drawable state, with 0 as the fallback when no
     * state in the list matches.
     */
    private static int labelColour(RecyclerView list, int position) {
        View label = row(list, position).findViewById(android.R.id.button1);
        return label.getBackgroundTintList().getColorForState(label.getDrawableState(), 0);
    }

    /**
     * Idling first lets committed fragment transactions run, so the container's fragment is the
     * one now shown.
     */
    private static Fragment current(InterestActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

}
