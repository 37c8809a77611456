/*
 * Checks the Mine tab's entry screens against the test backend: favourites, history, rewards and
 * unlocks, events, level tasks, avatar frames and the mention list. Each test signs in, creates
 * the server-side state with ApiService calls, starts the screen with an intent and polls until
 * its adapters hold the expected rows. The avatar-frame test walks the answers to wearing each
 * kind of frame through the alert dialogs they raise. It uses wear to tap a frame and the done
 * button, nextAlert and latestDialog to get the dialog, and message to read it.
 */
package com.obvenor.bellerex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.data.model.Task;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.mine.credit.CreditUserListActivity;
import com.obvenor.bellerex.module.mine.credit.CreditUserListFragment;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateActivity;
import com.obvenor.bellerex.module.mine.decorate.PersonalDecorateFragment;
import com.obvenor.bellerex.module.mine.events.EventBaseActivity;
import com.obvenor.bellerex.module.mine.events.EventBaseFragment;
import com.obvenor.bellerex.module.mine.favorite.MyFavoriteListActivity;
import com.obvenor.bellerex.module.mine.history.MyHistoryListActivity;
import com.obvenor.bellerex.module.mine.level.MyLevelActivity;
import com.obvenor.bellerex.module.mine.level.TaskListAdapter;
import com.obvenor.bellerex.module.mine.reward.MyRewardListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bellerex.obvenor.com.R;

/** The Mine tab's entries, each started as MineFragment starts it. */
public class MineEntriesTest extends ScreenTestCase {

    @Test
    public void favouritesListCardsAndWorks() {
        signIn("13800000002", "bellerex2");
        ApiService api = app().getApiService();
        api.followArticle("2", 0).blockingFirst();
        api.followBook("201", 0).blockingFirst();
        // Each fragment's adapter is null until it loads, so the wait checks for null before
        // comparing sizes.
        MyFavoriteListActivity favorites = start(MyFavoriteListActivity.class, new Intent(app(), MyFavoriteListActivity.class));
        // Cards: the book and the work, latest first; works: the work alone.
        waitUntil(() -> favorites.articleFragment.adapter != null && favorites.articleFragment.adapter.size() == 1
                && favorites.bookFragment.adapter != null && favorites.bookFragment.adapter.size() == 2);
        assertEquals("海边的三个早晨", favorites.articleFragment.adapter.get(0).getTitle());
        assertEquals("201", favorites.bookFragment.adapter.get(0).getBook().getId());
    }

    @Test
    public void historyListsOpenedAndLikedWorks() {
        signIn("13800000002", "bellerex2");
        ApiService api = app().getApiService();
        // Fetching article 1's detail leaves a footprint and liking article 2 adds a like; each
        // history tab should hold exactly its one work.
        api.getArticleDetail("1").blockingFirst();
        api.likeArticle("2", 0).blockingFirst();
        MyHistoryListActivity history = start(MyHistoryListActivity.class, new Intent(app(), MyHistoryListActivity.class));
        waitUntil(() -> history.footprintFragment.adapter != null && history.footprintFragment.adapter.size() == 1
                && history.likesFragment.adapter != null && history.likesFragment.adapter.size() == 1);
        assertEquals("清晨的书店", history.footprintFragment.adapter.get(0).getTitle());
        assertEquals("海边的三个早晨", history.likesFragment.adapter.get(0).getTitle());
    }

    @Test
    public void rewardedAndUnlockedWorks() {
        // 110 coins are credited before spending so that both the unlock of work 5 and the reward
        // of 10 on work 1 can go through.
        credit("10002", 110);
        signIn("13800000002", "bellerex2");
        ApiService api = app().getApiService();
        api.unlock("5").blockingFirst();
        api.reward("1", 10).blockingFirst();
        MyRewardListActivity rewards = start(MyRewardListActivity.class, new Intent(app(), MyRewardListActivity.class));
        waitUntil(() -> rewards.rewardWorksFragment.adapter != null && rewards.rewardWorksFragment.adapter.size() == 1
                && rewards.unlockWorksFragment.adapter != null && rewards.unlockWorksFragment.adapter.size() == 1);
        assertEquals("清晨的书店", rewards.rewardWorksFragment.adapter.get(0).getTitle());
        assertEquals("旧城的最后一条巷子", rewards.unlockWorksFragment.adapter.get(0).getTitle());
    }

    @Test
    public void eventsList() {
        signIn("13800000002", "bellerex2");
        EventBaseActivity events = start(EventBaseActivity.class, new Intent(app(), EventBaseActivity.class));
        // The list fragment is taken as the first one in the manager rather than found by a
        // container id.
        EventBaseFragment list = (EventBaseFragment) events.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> list.adapter != null && list.adapter.size() == 2);
        assertEquals("夏日征文", list.adapter.get(0).getTitle());
    }

    @Test
    public void levelAndTasks() {
        signIn("13800000002", "bellerex2");
        // Punching in first should mark the daily check-in task as done.
        app().getApiService().punch().blockingFirst();
        MyLevelActivity level = start(MyLevelActivity.class, new Intent(app(), MyLevelActivity.class));
        waitUntil(() -> level.rvDailyTask.getAdapter() != null && level.rvNewbieTask.getAdapter() != null);
        TaskListAdapter daily = (TaskListAdapter) level.rvDailyTask.getAdapter();
        Task punch = daily.get(0);
        assertEquals("每日打卡", punch.getTitle());
        assertTrue(punch.isStatus());
        assertTrue(level.tvLevelIcons[0].isSelected());
    }

    @Test
    public void avatarFramesByRule() {
        // 小满: level 1, no coins.
        signIn("13800000003", "bellerex3");
        // Started with an avatar image and type 0; the pager is expected to show three pages of
        // frames.
        Intent intent = new Intent(app(), PersonalDecorateActivity.class)
                .putExtra("imageUrl", "/media/img/avatar-xiaoman-200x200.png").putExtra("type", 0);
        PersonalDecorateActivity decorate = start(PersonalDecorateActivity.class, intent);
        waitUntil(() -> decorate.pagerAdapter.getCount() == 3);

        // A level frame (Lv3): 405, leads to the level screen.
        wear(decorate, 1, 0);
        AlertDialog level = latestDialog();
        assertEquals("此为等级头像框，去完成任务获取吧", message(level));
        // The positive button of the level-frame alert starts MyLevelActivity, which is peeked for
        // and then taken from the queue.
        level.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(decorate).peekNextStartedActivity() != null);
        assertEquals(MyLevelActivity.class.getName(), shadowOf(decorate).getNextStartedActivity().getComponent().getClassName());

        // An event frame: 403, leads to the event page.
        wear(decorate, 2, 0);
        assertEquals("此为活动头像框，去参加活动获取吧", message(latestDialog()));

        // A past event's frame to buy for 200 coins: 404 offers the exchange, which then fails on 402.
        wear(decorate, 2, 1);
        AlertDialog exchange = latestDialog();
        assertTrue(message(exchange).contains("200豆币兑换"));
        // With no coins, accepting the exchange raises the recharge alert, which nextAlert finds
        // past any loading dialog, and the worn frame stays 0.
        exchange.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(app().getString(R.string.alert_msg_recharge_hint), message(nextAlert(exchange)));
        assertEquals(0, app().getApiService().getUserInfo("10003").blockingFirst().getAvatarFrame());

        // The free frame is worn.
        wear(decorate, 0, 0);
        // Once the server accepts, wornFrameId becomes the free frame's id, 1, and the user info
        // reports the same frame.
        waitUntil(() -> decorate.wornFrameId == 1);
        assertEquals(1, app().getApiService().getUserInfo("10003").blockingFirst().getAvatarFrame());
    }

    @Test
    public void mentionListOffersFollowedUsers() {
        // The comment editor's "@" opens this list of the users one follows and takes the one tapped.
        signIn("13800000001", "bellerex1");
        // The list holds the one user 10001 follows. Tapping its row finishes the screen with that
        // user's id and name in the result intent.
        CreditUserListActivity mention = start(CreditUserListActivity.class, new Intent(app(), CreditUserListActivity.class));
        CreditUserListFragment list = (CreditUserListFragment) mention.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> list.adapter != null && list.adapter.size() == 1 && list.recyclerView.getChildCount() > 0);
        tap(list.recyclerView.getChildAt(0));
        waitUntil(mention::isFinishing);
        assertEquals("10004", shadowOf(mention).getResultIntent().getStringExtra("userId"));
        assertEquals("山川", shadowOf(mention).getResultIntent().getStringExtra("userName"));
    }

    /** Taps the frame on the given page, then "立即佩戴", and waits for the server's answer. */
    private static void wear(PersonalDecorateActivity decorate, int page, int position) {
        // Selecting the page first lets its fragment build its list; the wait then holds until the
        // row at position exists.
        decorate.viewPager.setCurrentItem(page);
        PersonalDecorateFragment fragment = (PersonalDecorateFragment) decorate.pagerAdapter.getItem(page);
        waitUntil(() -> fragment.recyclerView != null && fragment.recyclerView.getChildCount() > position);
        // findViewByPosition looks up the adapter position, not the child index.
        fragment.recyclerView.getLayoutManager().findViewByPosition(position).performClick();
        Object before = ShadowDialog.getLatestDialog();
        decorate.btnDone.performClick();
        // The dialog shown before pressing done is kept, so the wait ends on a different
        // AlertDialog or on a nonzero wornFrameId, whichever comes first.
        waitUntil(() -> (ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog) || decorate.wornFrameId != 0);
    }

    /** The next alert shown after the given dialog (a loading dialog may come between). */
    private static AlertDialog nextAlert(Object before) {
        // Compares by identity with the given dialog, so an alert that is still showing from
        // before does not count as the next one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return latestDialog();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Reads the text of android.R.id.message, the view AlertDialog uses for its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
