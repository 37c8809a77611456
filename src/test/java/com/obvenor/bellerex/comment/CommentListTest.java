/*
 * Exercises the comment lists of article "1". It covers the standalone list screen with a hottest
 * and a newest tab, liking from a row, and deleting one's own comment by long press. It also
 * covers a row rebound while its like is pending, a recreated screen showing one list, and the
 * tabbed sheet opened from the article's comment bar. Rows are found by their text through row(),
 * which CommentEditTest also calls. firstComment picks the first child holding a comment text
 * view, and serverComments reads the server's list directly. The tall-screen qualifier gives the
 * lists room so their rows are laid out and can be found by text.
 */
package com.obvenor.bellerex.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.article.ArticleScreen;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.comment.ArticleDetailCommentFragment;
import com.obvenor.bellerex.module.comment.list.CommentListActivity;
import com.obvenor.bellerex.module.comment.list.CommentListFragment;
import com.obvenor.bellerex.module.comment.list.CommentTabListFragment;
import com.obvenor.bellerex.widget.commentlike.CommentLikeTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import bellerex.obvenor.com.R;

/** On a tall screen, where a list shows all its rows. */
@Config(qualifiers = "h1600dp")
public class CommentListTest extends ArticleScreen {

    /**
     * Texts of the two seeded comments on article "1", used only to locate their rows.
     */
    private static final String BY_AQING = "我也喜欢清晨的书店。";
    private static final String BY_XIAOMAN = "是哪家店？";

    /** The list row (a direct child of the list) that shows the text, or null. */
    static View row(RecyclerView list, String text) {
        // withText returns a descendant holding the text. Climbing parents until one's parent is
        // the list yields the row itself; a missing text gives null.
        View view = ArticleScreen.withText(list, text);
        while (view != null && view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text of the first comment row of a list. */
    private static String firstComment(RecyclerView list) {
        // Children are scanned in layout order, so the first one with a comment text view is the
        // top comment row; children lacking that view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_user_comment);
            if (content != null) {
                return content.getText().toString();
            }
        }
        return null;
    }

    /**
     * With order 0, index 0 is the newer comment (BY_XIAOMAN) and index 1 the older one
     * (BY_AQING), as the assertions below rely on.
     */
    private List<Comment> serverComments(int order) {
        return app().getApiService().getCommentList(1, 20, "1", order).blockingFirst().getData();
    }

    @Test
    public void hottestAndNewestTabsLikeAndDeleteOwn() {
        // Another reader liked 阿青's older comment earlier.
        signIn("13800000001", "bellerex1");
        // Index 1 of order 0 is BY_AQING's comment; its id is read through getReplyId.
        String aqingsId = serverComments(0).get(1).getReplyId();
        // A like from this first account makes BY_AQING's comment the one with more likes, 1
        // against 0.
        app().getApiService().likeComment("1", aqingsId, 0).blockingFirst();

        signIn("13800000003", "bellerex3");
        CommentListActivity screen = start(CommentListActivity.class, new Intent(app(), CommentListActivity.class).putExtra("articleId", "1"));
        CommentListFragment hottest = (CommentListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // Waiting for the second row as well means both rows are bound before the order is
        // checked.
        waitUntil(() -> row(hottest.recyclerView, BY_XIAOMAN) != null);
        // The hottest tab puts the comment with 1 like above the one with none.
        assertEquals(BY_AQING, firstComment(hottest.recyclerView));
        assertEquals("1", ((CommentLikeTextView) row(hottest.recyclerView, BY_AQING).findViewById(R.id.tv_comment_like)).getText().toString());

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitUntil(() -> {
            CommentListFragment shown = (CommentListFragment) visible(screen);
            return shown != hottest && row(shown.recyclerView, BY_AQING) != null;
        });
        CommentListFragment newest = (CommentListFragment) visible(screen);
        assertEquals(BY_XIAOMAN, firstComment(newest.recyclerView));

        // Like a comment from its row.
        CommentLikeTextView like = row(newest.recyclerView, BY_XIAOMAN).findViewById(R.id.tv_comment_like);
        // The tap sends a like, and the view becomes selected once the like is recorded.
        tap(like);
        waitUntil(like::isSelected);
        // The server's newest comment, BY_XIAOMAN's, now has 1 like.
        assertEquals(1, serverComments(0).get(0).getLikes());

        // A long press on another's comment offers nothing; on one's own it offers to delete.
        assertFalse(row(newest.recyclerView, BY_AQING).performLongClick());
        assertTrue(row(newest.recyclerView, BY_XIAOMAN).performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the row goes away, and the server list drops from two comments to one.
        waitUntil(() -> row(newest.recyclerView, BY_XIAOMAN) == null);
        assertEquals(1, serverComments(0).size());
    }

    @Test
    public void aRowReboundWhileItsLikeIsPendingLeavesTheNewCommentUnliked() {
        signIn("13800000003", "bellerex3");
        CommentListActivity screen = start(CommentListActivity.class, new Intent(app(), CommentListActivity.class).putExtra("articleId", "1"));
        CommentListFragment hottest = (CommentListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> row(hottest.recyclerView, BY_XIAOMAN) != null);
        CommentLikeTextView like = row(hottest.recyclerView, BY_XIAOMAN).findViewById(R.id.tv_comment_like);
        String xiaomansId = like.getCommentId();
        String aqingsId = ((CommentLikeTextView) row(hottest.recyclerView, BY_AQING).findViewById(R.id.tv_comment_like)).getCommentId();

        // The row is recycled for 阿青's comment before the answer to the like comes.
        like.performClick();
        like.bindComment("1", aqingsId);
        StatusSession session = app().getStatusSession();
        // The wait ends when either id is marked liked, so a like stored under the wrong id still
        // ends it and fails below instead of timing out.
        waitUntil(() -> session.isArticleCommentLiked("1", xiaomansId) || session.isArticleCommentLiked("1", aqingsId));
        // The like stays with the id the row showed when tapped, while the rebound view is not
        // shown as selected.
        assertTrue(session.isArticleCommentLiked("1", xiaomansId));
        assertFalse(session.isArticleCommentLiked("1", aqingsId));
        assertFalse(like.isSelected());
    }

    @Test
    public void aRecreatedScreenShowsOneList() {
        signIn("13800000003", "bellerex3");
        // The activity is built through a controller so that it can be recreated below.
        ActivityController<CommentListActivity> controller = Robolectric.buildActivity(CommentListActivity.class,
                new Intent(app(), CommentListActivity.class).putExtra("articleId", "1")).setup().visible();
        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        // As on a rotation while the newest tab shows.
        controller.recreate();
        idle();
        int shown = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentListFragment && !f.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    /**
     * Returns the first non-hidden CommentListFragment, or null when none is shown.
     */
    private static Fragment visible(CommentListActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentListFragment && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void theArticleBarOpensTheTabbedList() {
        ArticleDetailActivity activity = open("1");
        ArticleDetailCommentFragment bar = (ArticleDetailCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container3);
        // Tapping the comment count opens the tabbed sheet under the tag comment_tab_list.
        tap(bar.tvComment);
        CommentTabListFragment sheet = (CommentTabListFragment) activity.getSupportFragmentManager().findFragmentByTag("comment_tab_list");
        // The sheet's view and its pager adapter are created asynchronously, so both are polled.
        waitUntil(() -> sheet.getView() != null && sheet.viewPager.getAdapter() != null);
        assertEquals(2, sheet.viewPager.getAdapter().getCount());
        CommentListFragment newest = (CommentListFragment) ((FragmentPagerAdapter) sheet.viewPager.getAdapter()).getItem(0);
        waitUntil(() -> newest.getView() != null && row(newest.recyclerView, BY_AQING) != null);
        // Page 0 of the sheet is the newest list, so BY_XIAOMAN's comment is on top.
        assertEquals(BY_XIAOMAN, firstComment(newest.recyclerView));
    }
}
