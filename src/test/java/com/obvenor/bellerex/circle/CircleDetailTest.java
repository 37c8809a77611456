/*
 * Robolectric tests of a label's page and its member list. They cover the loaded info and lists,
 * following and unfollowing, sharing the label's card, guests, unknown labels and the authors-only
 * publish rule. Pages open through the private open helper. It starts a main screen once per test,
 * passes each link through Navigator as a tap in the app does, then starts the activity Navigator
 * asked for. Each test waits for the label view model's circle data before reading views. Follows
 * are confirmed on the button, on the server's followed list and in the local status session.
 */
package com.obvenor.bellerex.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.obvenor.bellerex.share.ShareTestCase.tapItem;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.author.guide.AuthorGuideActivity;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.module.circle.detail.members.MemberListActivity;
import com.obvenor.bellerex.module.circle.detail.members.MemberListFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.share.LabelActionSheetFragment;
import com.obvenor.bellerex.module.share.ShareCardActivity;
import com.obvenor.bellerex.widget.labelfollow.LabelFollowButton;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import bellerex.obvenor.com.R;

public class CircleDetailTest extends AppTestCase {

    /**
     * Created lazily by open and reused for later links; JUnit makes a fresh instance for each
     * test method, so no main screen carries over between tests.
     */
    private MainActivity main;

    /** A label link opens the label's page: info, members, hottest and newest lists; the user follows it. */
    @Test
    public void labelLinkShowsLabelAndFollows() {
        signIn("13800000003", "bellerex3");
        // q carries the label name percent-encoded; the guest test opens the same label without q
        // and it still loads.
        CircleDetailActivity detail = open("bellerex://tag?id=1&q=%E6%91%84%E5%BD%B1");
        waitUntil(() -> detail.labelViewModel.getCircleData().getValue() != null);
        assertEquals("摄影", detail.tvLabelName.getText().toString());
        assertEquals("分享你拍到的瞬间。", detail.tvLabelDesc.getText().toString());
        assertEquals(View.VISIBLE, detail.llMember.getVisibility());
        assertEquals(2, detail.rvMemberList.getAdapter().getItemCount());
        // Two members fit, so the link to the full member list stays hidden.
        assertEquals(View.GONE, detail.tvMoreMember.getVisibility());
        // Hottest (page 0) and newest (page 1) hold the label's articles, newest first on page 1.
        List<MixArticle> newest = detail.labelViewModel.getMoreArticlesData().getValue();
        assertEquals(3, newest.size());
        assertEquals("7", newest.get(0).getArticle().getId());
        assertEquals(3, detail.labelViewModel.getArticlesData().getValue().size());
        assertEquals(1, detail.viewPager.getCurrentItem());

        LabelFollowButton follow = followButton(detail);
        String unfollowed = detail.getString(R.string.follow);
        String followed = detail.getString(R.string.followed);
        assertEquals(unfollowed, follow.getText().toString());
        follow.performClick();
        // The follow is confirmed in three places: the button text, the first page of the server's
        // followed circles, and the status session, which is looked up by label name.
        waitUntil(() -> followed.contentEquals(follow.getText()));
        assertTrue(isFollowing("摄影"));
        assertTrue(app().getStatusSession().isLabelFollowed("摄影"));
        // A second tap unfollows.
        follow.performClick();
        waitUntil(() -> unfollowed.contentEquals(follow.getText()));
        assertFalse(isFollowing("摄影"));

        // The toolbar's share item opens the label's sheet; its "card" item, the label's card.
        tap(detail.toolbar.findViewById(R.id.action_share));
        LabelActionSheetFragment sheet = (LabelActionSheetFragment) detail.getSupportFragmentManager().findFragmentByTag("label_share");
        tapItem(sheet.shareMenu, R.id.share_card);
        ShareCardActivity card = (ShareCardActivity) next(detail);
        assertEquals("分享标签", card.tvTitle.getText().toString());
        assertEquals("摄影", card.tvName.getText().toString());
    }

    /** A guest sees the label but following it asks for login; a label that does not exist shows the error page. */
    @Test
    public void guestFollowAsksLoginAndUnknownLabelShowsError() {
        CircleDetailActivity detail = open("bellerex://tag?id=1");
        waitUntil(() -> detail.labelViewModel.getCircleData().getValue() != null);
        // idle lets the click's work finish before the started activity is read.
        followButton(detail).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        CircleDetailActivity missing = open("bellerex://tag?id=99");
        waitUntil(() -> missing.pageStateLayout.state == PageStateLayout.VIEW_ERROR);
        // A failed load leaves the circle data null and shows the error state.
        assertNull(missing.labelViewModel.getCircleData().getValue());
    }

    /** Publishing into a label for authors only: a reader is offered the author guide, an author gets the publisher with the label. */
    @Test
    public void authorsOnlyLabelSendsReadersToTheGuide() {
        signIn("13800000002", "bellerex2");
        CircleDetailActivity detail = open("bellerex://tag?id=2");
        waitUntil(() -> detail.labelViewModel.getCircleData().getValue() != null);
        // isMold is true for label 2; with it, a reader's publish tap brings up a dialog whose
        // positive button leads to the author guide.
        assertTrue(detail.labelViewModel.getCircleData().getValue().isMold());
        detail.btnPublish.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(AuthorGuideActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The test signs in as another account and opens a new page, so the page loads with the
        // author's session rather than the reader's.
        signIn("13800000001", "bellerex1");
        CircleDetailActivity byAuthor = open("bellerex://tag?id=2");
        waitUntil(() -> byAuthor.labelViewModel.getCircleData().getValue() != null);
        byAuthor.btnPublish.performClick();
        Intent publish = shadowOf(byAuthor).getNextStartedActivity();
        assertEquals(PublisherActivity.class.getName(), publish.getComponent().getClassName());
        // The publisher receives the label's name as the first entry of the "label" string array
        // extra.
        assertEquals("读书", publish.getStringArrayExtra("label")[0]);
    }

    /** The member list of a label, keepers marked, as the label page's "more" link opens it; an unknown label fails. */
    @Test
    public void memberListShowsMembers() {
        MemberListActivity members = start(MemberListActivity.class,
                new Intent(app(), MemberListActivity.class).putExtra("circleId", "1"));
        MemberListFragment list = (MemberListFragment) members.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> list.adapter != null && list.adapter.size() == 2);
        // The first row is read as a MemberInfo, which carries the tag name that marks a keeper;
        // the second row is checked only by nickname.
        Circle.MemberInfo keeper = (Circle.MemberInfo) list.adapter.get(0);
        assertEquals("山川", keeper.getNickname());
        assertEquals("基建官", keeper.getTagName());
        assertEquals("阿青", list.adapter.get(1).getNickname());
        assertEquals("圈子成员", members.getTitle().toString());

        // A label that is gone: the error page.
        MemberListActivity gone = start(MemberListActivity.class,
                new Intent(app(), MemberListActivity.class).putExtra("circleId", "99"));
        MemberListFragment empty = (MemberListFragment) gone.getSupportFragmentManager().findFragmentById(R.id.container);
        // An unknown circle id ends on the error state instead of an empty list.
        waitUntil(() -> empty.pageStateLayout.state == PageStateLayout.VIEW_ERROR);
    }

    /** Opens the link as a tap on it in the app does (Navigator, from the main screen). */
    private CircleDetailActivity open(String link) {
        if (main == null) {
            main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        }
        Navigator.go(main, link);
        // Navigator.go only records a start on the main screen; the intent is taken from its
        // shadow and started for real, and assertNotNull fails early if the link started nothing.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        return start(CircleDetailActivity.class, intent);
    }

    private static LabelFollowButton followButton(CircleDetailActivity detail) {
        // The follow button lives in the action view of the toolbar's follow menu item, not in the
        // page layout, so it is reached through the menu.
        return detail.toolbar.getMenu().findItem(R.id.action_follow).getActionView().findViewById(R.id.btn_follow);
    }

    private boolean isFollowing(String name) {
        // Only the first page of 20 followed circles is checked, with exact name matches, so a
        // followed label beyond that page would read as not followed.
        for (Circle c : app().getApiService().getFollowingCircleList(1, 20).blockingFirst().getData()) {
            if (c.getCircleName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
