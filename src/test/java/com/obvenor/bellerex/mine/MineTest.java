/*
 * Robolectric tests of the Mine tab, each signed in as a seeded account, with results checked
 * against the app's API service. openMine starts MainActivity on tab 3 and hands back its Mine
 * fragment only once the fragment's view model holds a user, so the profile views are filled
 * before any assertion reads them. The tests then tap rows or buttons and check what follows: the
 * intents recorded as started, the activity that opens next, child fragments found by tag, toasts,
 * and server values such as experience and invite status read back with blockingFirst.
 */
package com.obvenor.bellerex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.mine.MineFragment;
import com.obvenor.bellerex.module.mine.followers.FollowerListActivity;
import com.obvenor.bellerex.module.mine.followers.FollowerListFragment;
import com.obvenor.bellerex.module.mine.followers.FollowerTabFragment;
import com.obvenor.bellerex.module.mine.punch.PunchFragment;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.module.user.list.UserListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class MineTest extends ScreenTestCase {

    /** MainActivity on tab 3, as PublishResultActivity opens it, settled on the loaded Mine tab. */
    private MineFragment openMine() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("tab", 3));
        // Each link of the chain is null-checked in turn so the condition never throws while the
        // tab is still being built; the wait ends only when a user value has arrived.
        waitUntil(() -> main.mineFragment != null && main.mineFragment.viewModel != null
                && main.mineFragment.viewModel.getUserLiveData().getValue() != null);
        return main.mineFragment;
    }

    @Test
    public void mineTabShowsOwnProfileCountsAndEntries() {
        signIn("13800000001", "bellerex1");
        MineFragment mine = openMine();
        // The title shows the signed-in account's own nickname.
        assertEquals("夏木", mine.tvTitleUserName.getText().toString());
        // 阿青 and 小满 follow 夏木, who follows 山川.
        assertEquals("2", mine.tvFollowers.getText().toString());
        // On one's own profile the follow button is hidden and the edit button is shown instead.
        assertEquals("1", mine.tvFollowing.getText().toString());
        assertEquals(View.GONE, mine.btnFollow.getVisibility());
        assertEquals(View.VISIBLE, mine.btnProfileEdit.getVisibility());

        tap(mine.requireView().findViewById(R.id.ll_my_wallet));
        // The shadow records each started intent and getNextStartedActivity takes the oldest one
        // off that record, so the author-center check further down reads its own intent and not
        // the wallet's.
        Intent wallet = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), wallet.getComponent().getClassName());
        tap(mine.requireView().findViewById(R.id.ll_author_center));
        Intent author = shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(AuthorGuideActivity.class.getName(), author.getComponent().getClassName());
    }

    @Test
    public void punchOncePerDay() {
        signIn("13800000002", "bellerex2");
        MineFragment mine = openMine();
        // Experience is read from the server before the punch so the later check is relative: 40
        // before the tap means 45 is expected after it.
        int exp = app().getApiService().getUserInfo("10002").blockingFirst().getExp();
        mine.btnPunch.performClick();
        // The punch dialog is a child fragment tagged "punch"; the test waits first for it to be
        // added and then for its view, since the quote view exists only after that.
        waitUntil(() -> mine.getChildFragmentManager().findFragmentByTag("punch") != null);
        PunchFragment punch = (PunchFragment) mine.getChildFragmentManager().findFragmentByTag("punch");
        waitUntil(() -> punch.getView() != null);
        android.widget.TextView quote = punch.requireView().findViewById(R.id.tv_punch_content);
        assertFalse(quote.getText().toString().isEmpty());
        // The punch button is disabled as soon as the punch is done.
        assertFalse(mine.btnPunch.isEnabled());
        assertEquals(exp + 5, app().getApiService().getUserInfo("10002").blockingFirst().getExp());

        // The Mine tab opened again the same day shows the punch done, and the tap does nothing.
        MineFragment again = openMine();
        // This second openMine starts a new MainActivity, so the punched label comes from the
        // stored state and not from the first fragment.
        assertEquals(app().getString(R.string.punched), again.btnPunch.getText().toString());
        again.btnPunch.performClick();
        // A single wait step lets any work posted by the click run before the test checks that no
        // punch dialog was added.
        waitUntil(() -> true);
        assertEquals(null, again.getChildFragmentManager().findFragmentByTag("punch"));
    }

    @Test
    public void inviteCodeBox() {
        signIn("13800000003", "bellerex3");
        MineFragment mine = openMine();
        // The invite box is shown for this account at the start.
        assertEquals(View.VISIBLE, mine.flInviteLayout.getVisibility());
        // Empty box: checked before any request.
        mine.requireView().findViewById(R.id.iv_invite_button).performClick();
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
        // Own id: the server refuses it.
        waitUntil(() -> true);
        // This id is the signed-in account's own id, the same one read back below.
        mine.etInviteInput.setText("10003");
        mine.requireView().findViewById(R.id.iv_invite_button).performClick();
        // The refusal comes back asynchronously, so the test waits for its toast instead of
        // reading the latest toast at once.
        waitUntil(() -> "不能填写自己的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the box stays open for another try.
        assertEquals(View.VISIBLE, mine.flInviteLayout.getVisibility());
        waitUntil(() -> true);
        mine.etInviteInput.setText("10001");
        mine.requireView().findViewById(R.id.iv_invite_button).performClick();
        // An accepted code hides the box.
        waitUntil(() -> mine.flInviteLayout.getVisibility() == View.GONE);
        // The server then reports an invite status of 0 for this account.
        assertEquals(0, app().getApiService().getUserInfo("10003").blockingFirst().getInviteStatus());
    }

    @Test
    public void followersAndFollowingLists() {
        signIn("13800000001", "bellerex1");
        MineFragment mine = openMine();
        mine.requireView().findViewById(R.id.ll_user_followers).performClick();
        // next hands back the activity that the tap started, cast to the follower list.
        FollowerListActivity followers = (FollowerListActivity) next(mine.requireActivity());
        FollowerListFragment fans = (FollowerListFragment) followers.getSupportFragmentManager().findFragmentById(R.id.container);
        // Two rows match the follower count shown on the Mine tab.
        waitUntil(() -> fans.adapter != null && fans.adapter.size() == 2);
        assertEquals("粉丝", followers.getTitle().toString());

        mine.requireView().findViewById(R.id.ll_user_following).performClick();
        FollowerListActivity following = (FollowerListActivity) next(mine.requireActivity());
        // The following entry hosts a three-page tab fragment rather than a plain list.
        FollowerTabFragment tabs = (FollowerTabFragment) following.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> tabs.viewPager != null && tabs.viewPager.getAdapter() != null && tabs.viewPager.getAdapter().getCount() == 3);
        // The first child fragment found is taken as the first page, the list of accounts this
        // user follows.
        UserListFragment<?> users = (UserListFragment<?>) tabs.getChildFragmentManager().getFragments().get(0);
        waitUntil(() -> users.adapter != null && users.adapter.size() == 1);
        User.Simplify followed = users.adapter.get(0);
        // The one followed account matches the following count of 1 shown on the Mine tab.
        assertEquals("山川", followed.getNickname());
    }
}
