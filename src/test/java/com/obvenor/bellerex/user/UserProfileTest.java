/*
 * Drives another user's profile screen against the app's API. openProfile starts UserInfoActivity
 * with a userId extra and returns its UserInfoFragment once the view model holds user data, and
 * every later assertion reads that fragment's views. The first test walks the three pager tabs,
 * then follows the user, checks the recommended users, and unfollows through the follow sheet. The
 * second test uses openMore and clickAction on the more sheet to set a remark and blacklist the
 * user, then tries to chat.
 */
package com.obvenor.bellerex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.morelist.author.MoreAuthorListActivity;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.obvenor.bellerex.module.user.detail.push.UserPushListFragment;
import com.obvenor.bellerex.widget.userfollow.UserFollowSheetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import bellerex.obvenor.com.R;

/** Another user's profile, opened as the article lists open it (UserInfoActivity, extra userId). */
public class UserProfileTest extends ScreenTestCase {

    private UserInfoFragment openProfile(String userId) {
        UserInfoActivity activity = start(UserInfoActivity.class, new Intent(app(), UserInfoActivity.class).putExtra("userId", userId));
        // The fragment is looked up in android.R.id.content, so the activity must host it there;
        // otherwise profile is null and the condition below fails on it.
        UserInfoFragment profile = (UserInfoFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The helper returns only after the user LiveData has a value, so callers can read header
        // views such as the title name straight away.
        waitUntil(() -> profile.viewModel != null && profile.viewModel.getUserLiveData().getValue() != null);
        return profile;
    }

    @Test
    public void tabsOfWorksRecommendAndAlbumsThenFollow() {
        // 小满 does not follow 山川 yet.
        signIn("13800000003", "bellerex3");
        UserInfoFragment profile = openProfile("10004");
        assertEquals("山川", profile.tvTitleUserName.getText().toString());
        // The follower count starts at 2 here. It goes to 3 after the follow and back to 2 after
        // the unfollow, and both later counts are read fresh from the API.
        assertEquals("2", profile.tvFollowers.getText().toString());
        assertEquals(View.VISIBLE, profile.btnFollow.getVisibility());
        // On a profile that is not the signed-in reader's, follow is offered and punch is hidden.
        assertEquals(View.GONE, profile.btnPunch.getVisibility());

        // The casts here assume the page order 0 works, 1 pushes, 2 albums. The works page is read
        // without switching tabs, while the other two are reached by setCurrentItem first.
        UserArticleListFragment works = (UserArticleListFragment) profile.pagerAdapter.pages.get(0).getFragment();
        waitUntil(() -> works.adapter != null && works.adapter.size() == 4);
        // The tab title carries its count after a space, so 4 works render as the works string
        // followed by " 4".
        assertEquals(app().getString(R.string.works) + " 4", ((TextView) profile.tabPagerIndicator.getNavigator().getPagerTitleView(0)).getText().toString());
        profile.viewPager.setCurrentItem(2);
        AlbumListFragment<?> albums = (AlbumListFragment<?>) profile.pagerAdapter.pages.get(2).getFragment();
        waitUntil(() -> albums.adapter != null && albums.adapter.size() == 1);
        assertEquals("远方", albums.adapter.get(0).getName());
        profile.viewPager.setCurrentItem(1);
        UserPushListFragment pushes = (UserPushListFragment) profile.pagerAdapter.pages.get(1).getFragment();
        // For the pushes page, the test checks only that it gets an adapter and a view; its
        // content is not asserted.
        waitUntil(() -> pushes.adapter != null && pushes.getView() != null);

        tap(profile.btnFollow);
        waitUntil(() -> profile.btnFollow.isSelected());
        // blockingFirst reads the count straight from the API service, so this check does not
        // depend on the fragment refreshing its follower label.
        assertEquals(3, app().getApiService().getUserInfo("10004").blockingFirst().getFollowers());

        // Followed: the users 小满 doesn't follow yet come up, and "more" leads to the authors.
        waitUntil(() -> profile.llUserList.getVisibility() == View.VISIBLE && profile.rvUserList.findViewById(R.id.tv_user_name) != null);
        // findViewById returns the first match inside the list, so this is the name on the first
        // recommended user's row.
        assertEquals("阿青", ((TextView) profile.rvUserList.findViewById(R.id.tv_user_name)).getText().toString());
        tap(profile.llUserList.findViewById(R.id.tv_user_list_more));
        // getNextStartedActivity consumes the next recorded start, so the more link must be the
        // only screen launched since the profile opened.
        assertEquals(MoreAuthorListActivity.class.getName(), shadowOf(profile.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // A followed user is unfollowed from the follow sheet.
        tap(profile.btnFollow);
        // When the user is already followed, tapping follow opens a sheet tagged user_follow in
        // the activity's fragment manager instead of unfollowing at once.
        waitUntil(() -> profile.requireActivity().getSupportFragmentManager().findFragmentByTag("user_follow") != null);
        UserFollowSheetFragment sheet = (UserFollowSheetFragment) profile.requireActivity().getSupportFragmentManager().findFragmentByTag("user_follow");
        waitUntil(() -> sheet.getView() != null);
        tap(sheet.getView().findViewById(R.id.ll_cancel_follow));
        waitUntil(() -> !profile.btnFollow.isSelected());
        assertEquals(2, app().getApiService().getUserInfo("10004").blockingFirst().getFollowers());
    }

    @Test
    public void remarkAndBlacklistFromTheMoreSheet() {
        // The reader is credited 300 coins before signing in, so the coin check below can show
        // that opening another's profile leaves the stored balance as it was.
        credit("10002", 300);
        signIn("13800000002", "bellerex2");
        UserInfoFragment profile = openProfile("10004");
        // Another's page leaves the signed-in reader's type and coins as they are.
        assertEquals(0, app().getPreference().getUserType());
        assertEquals(300, app().getPreference().getCoins());

        UserActionSheetFragment sheet = openMore(profile);
        clickAction(sheet, R.id.action_remark);
        // The remark prompt is taken as the latest dialog shown; its text field has the id
        // android.R.id.edit.
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(android.R.id.edit)).setText("川哥");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> profile.tvNickName.getVisibility() == View.VISIBLE);
        // After a remark is set, the name line shows the remark, and the original nick moves to
        // tvNickName behind a prefix.
        assertEquals("昵称:山川", profile.tvNickName.getText().toString());
        assertEquals("川哥", profile.llUserName.getText().toString());

        clickAction(openMore(profile), R.id.action_blacklist);
        waitUntil(() -> app().getString(R.string.add_blacklist_toast).equals(ShadowToast.getTextOfLatestToast()));
        // Only the first blacklist entry is checked, and only for some value equal to the target's
        // id, so the key it is stored under does not matter.
        Map<String, String> blocked = app().getApiService().getBlacklist().blockingFirst().getData().get(0);
        assertTrue(blocked.containsValue("10004"));
        // Chat with a blacklisted user is refused on the spot.
        tap(profile.btnChat);
        assertEquals(app().getString(R.string.blacklist_chat_show_msg), ShadowToast.getTextOfLatestToast());
        // A null here means the tap on chat launched no screen.
        assertEquals(null, shadowOf(profile.requireActivity()).getNextStartedActivity());
    }

    private static UserActionSheetFragment openMore(UserInfoFragment profile) {
        waitUntil(() -> true);
        shadowOf(profile.requireActivity()).clickMenuItem(R.id.action_more);
        // The sheet is looked up in the fragment's child manager under action_more. It is returned
        // only once its actionMenu exists, because clickAction reads that field.
        waitUntil(() -> profile.getChildFragmentManager().findFragmentByTag("action_more") instanceof UserActionSheetFragment
                && ((UserActionSheetFragment) profile.getChildFragmentManager().findFragmentByTag("action_more")).actionMenu != null);
        return (UserActionSheetFragment) profile.getChildFragmentManager().findFragmentByTag("action_more");
    }

    private static void clickAction(UserActionSheetFragment sheet, int id) {
        // The menu item id is mapped to its position and the view at that position is tapped,
        // which relies on itemViews being in the menu's item order.
        int index = sheet.actionMenu.getMenu().findItemIndex(id);
        tap(sheet.actionMenu.itemViews[index]);
    }
}
