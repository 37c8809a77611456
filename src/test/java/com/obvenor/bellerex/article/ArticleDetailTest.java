/*
 * Runs the article detail screen on ArticleScreen's helpers for text, image and topic articles, as
 * a guest and as signed-in readers. Each test opens one article id and reads the fragment the
 * screen picked for its type from currentFragment, plus the bottom bar fragment that bar finds in
 * container3. Actions are checked on screen and then on the server through server and other API
 * reads, so a passing test means the tap reached the backend.
 */
package com.obvenor.bellerex.article;

import static com.obvenor.bellerex.article.ArticleScreen.html;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.comment.ArticleDetailCommentFragment;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;
import com.obvenor.bellerex.module.share.ActionMenuItemView;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import bellerex.obvenor.com.R;

public class ArticleDetailTest extends ArticleScreen {

    /**
     * The bar fragment holds the comment count and the like and push buttons; its view exists
     * because open waits for it.
     */
    private static ArticleDetailCommentFragment bar(ArticleDetailActivity activity) {
        return (ArticleDetailCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container3);
    }

    @Test
    public void textArticleShowsItsBodyAuthorAndComments() {
        ArticleDetailActivity activity = open("1");
        TextArticleDetailFragment detail = (TextArticleDetailFragment) activity.currentFragment;
        assertEquals("清晨的书店", detail.tvArticleTitle.getText().toString());
        assertTrue(html(detail.tvArticleContent).contains("清晨七点，街角的书店刚刚开门。"));
        assertEquals("夏木", detail.tvAuthorName.getText().toString());
        // Article 1 is the first of album 1's two articles, hence 1/2 in the third title slot.
        assertEquals("》1/2篇", detail.tvTitleAlbumNames[2].getText().toString());
        assertEquals("2", bar(activity).tvComment.getText().toString());
        // withText only matches shown views, so the comment must be both present and visible.
        waitUntil(() -> ArticleScreen.withText(detail.commentContainer, "我也喜欢清晨的书店。") != null);
    }

    /** A turn of the screen as the share animation is due: the article comes back. */
    @Test
    public void turningTheScreenWhenTheShareAnimationIsDueKeepsTheArticle() {
        app().getStatusSession().setShareHintState(-3);
        // setup runs the screen up to resumed; after recreate, get returns the new instance, so
        // every read goes through controller.get().
        ActivityController<ArticleDetailActivity> controller = Robolectric.buildActivity(ArticleDetailActivity.class, articleIntent(app(), "1")).setup();
        controller.recreate();
        idle();
        waitUntil(() -> controller.get().currentFragment.mArticle != null);
        assertEquals("清晨的书店", ((TextArticleDetailFragment) controller.get().currentFragment).tvArticleTitle.getText().toString());
    }

    @Test
    public void imageArticleShowsEachImage() {
        ArticleDetailActivity activity = open("2");
        TextArticleDetailFragment detail = (TextArticleDetailFragment) activity.currentFragment;
        assertEquals("海边的三个早晨", detail.tvArticleTitle.getText().toString());
        // One image URL per image the server lists for article 2, the first being the sea picture.
        assertEquals(server("2").getImagesURL().size(), detail.tvArticleContent.getImageUrls().size());
        assertTrue(detail.tvArticleContent.getImageUrls().get(0).endsWith("/media/img/sea-1-1080x720.png"));
    }

    @Test
    public void likePushAndCollectReachTheServer() {
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity activity = open("1");
        ArticleDetailCommentFragment bar = bar(activity);

        bar.tvLike.performClick();
        // The like count goes from 0 to 1 both on the bar and on the server.
        waitUntil(() -> bar.tvLike.isSelected());
        assertEquals("1", bar.tvLike.getText().toString());
        assertEquals(1, server("1").getLikeCount());

        bar.tvPush.performClick();
        waitUntil(() -> bar.tvPush.isSelected());
        // The push list of the reader signed in above, user 10002, must start with article 1.
        assertEquals("1", app().getApiService().getUserPushes(1, 20, "10002").blockingFirst().getData().get(0).article.getId());

        // Collect from the "more" menu's action sheet.
        shadowOf(activity).clickMenuItem(R.id.action_more);
        // The sheet is a dialog fragment that may sit in a child fragment manager, so dialog
        // searches the whole tree for a shown one.
        waitUntil(() -> ArticleScreen.dialog(activity.getSupportFragmentManager(), ArticleActionSheetFragment.class) != null);
        ArticleActionSheetFragment sheet = ArticleScreen.dialog(activity.getSupportFragmentManager(), ArticleActionSheetFragment.class);
        View item = ArticleScreen.withText(sheet.getDialog().getWindow().getDecorView(), activity.getString(R.string.favorite));
        // The favorite label sits inside the menu item view; the loop climbs to that item so the
        // tap lands on it.
        while (!(item instanceof ActionMenuItemView)) {
            item = (View) item.getParent();
        }
        tap(item);
        // Collecting is awaited on the server's favorite list, whose first entry must then be
        // article 1.
        waitUntil(() -> !app().getApiService().getFavoriteArticleList(1, 20).blockingFirst().getData().isEmpty());
        assertEquals("1", app().getApiService().getFavoriteArticleList(1, 20).blockingFirst().getData().get(0).getId());

        // A second tap takes the like back.
        bar.tvLike.performClick();
        // The second tap clears the selection and brings both counts back to 0.
        waitUntil(() -> !bar.tvLike.isSelected());
        assertEquals("0", bar.tvLike.getText().toString());
        assertEquals(0, server("1").getLikeCount());
    }

    @Test
    public void guestTapOnLikeOpensLoginAndLikesNothing() {
        ArticleDetailActivity activity = open("1");
        bar(activity).tvLike.performClick();
        // A guest's like opens login and leaves the server count at 0.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server("1").getLikeCount());
    }

    @Test
    public void topicVoteCountsOnceAndShowsTheShares() {
        signIn("13800000003", "bellerex3");
        ArticleDetailActivity activity = open("8");
        TopicArticleDetailFragment topic = (TopicArticleDetailFragment) activity.currentFragment;
        // One person had voted before; after this vote option 1 holds 1 of 2 votes, shown as
        // 50.0%, and the tip hides once the result shows.
        assertEquals("1人参与", topic.tvVoteMember.getText().toString());
        topic.mVoteOptions[1].performClick();
        waitUntil(() -> topic.tvVoteTip.getVisibility() != android.view.View.VISIBLE);
        assertEquals("50.0%", ((android.widget.TextView) topic.mVoteOptions[1].findViewWithTag("option_value")).getText().toString());
        assertEquals(1, server("8").getVoteOptions().get(1).getVoteNum());
    }
}
