/*
 * Robolectric tests of the book detail screen. They cover what a guest sees and may do, and what a
 * signed-in reader can do with favourites, recommendations and reading sources. They also cover
 * two screen behaviours: the collapsing app bar, and a notice that must survive recreation. The
 * static open helper is shared with BookCommentTest: it starts the screen with a book id and waits
 * until the view model holds the book, so later assertions read loaded views. Server state is
 * checked with blocking API calls, and started activities are checked through Robolectric's shadow
 * of the activity.
 */
package com.obvenor.bellerex.book;

import static com.obvenor.bellerex.album.Ui.tapRow;
import static com.obvenor.bellerex.album.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.obvenor.bellerex.share.ShareTestCase.tapItem;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.detail.PlatformAlertFragment;
import com.obvenor.bellerex.module.book.source.BookSourceSheetFragment;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import com.obvenor.bellerex.module.share.BookActionSheetFragment;
import com.obvenor.bellerex.module.web.PlatformWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

public class BookDetailTest extends AppTestCase {

    /** The book screen as its starters (book rows, search, rankings) open it: by class with "bookId". */
    static BookDetailActivity open(String bookId) {
        // The book id goes in the "bookId" extra, and the application context is enough to build
        // the intent, since no activity is running yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", bookId);
        BookDetailActivity activity = start(BookDetailActivity.class, intent);
        // Waiting for the view model's book means every caller starts from a loaded screen; text
        // assertions made earlier would race the load.
        waitUntil(() -> activity.viewModel.getBook().getValue() != null);
        return activity;
    }

    /**
     * Collects the book ids of a page of entries in order, skipping entries whose book is null;
     * duplicates are kept.
     */
    private List<String> serverBooks(List<BookArticle> page) {
        List<String> ids = new ArrayList<>();
        for (BookArticle item : page) {
            if (item.book != null) {
                ids.add(item.book.getId());
            }
        }
        return ids;
    }

    /**
     * The same book is later opened with three comments in BookCommentTest; here it has two, one
     * reading source and one article about it.
     */
    @Test
    public void guestSeesSummaryScoreSourcesAndCommentPreview() {
        BookDetailActivity activity = open("201");
        assertEquals("城南旧事", activity.tvBookName.getText().toString());
        assertEquals("小说", activity.tvBookType.getText().toString());
        assertEquals("9.4", activity.tvBookRating.getText().toString());
        // The count line ends in a separator as shown when comments exist; book 202, which has
        // none, has this line hidden in the next test.
        assertEquals("2人已评 · ", activity.tvBookComments.getText().toString());
        assertEquals(1, activity.rvBookSources.getAdapter().getItemCount());
        // With one reading source the "more" link stays hidden; book 202, with two, shows it.
        assertEquals(View.GONE, activity.tvBookSourceMore.getVisibility());
        assertEquals(View.VISIBLE, activity.llBookGallery.getVisibility());
        assertEquals(1, activity.rvBookGallery.getAdapter().getItemCount());
        // Articles written about the book (a review) are listed under it.
        assertEquals(View.VISIBLE, activity.llBookPush.getVisibility());
        assertEquals("(共1条)", activity.tvBookPush.getText().toString());
        assertEquals("9", activity.articleAdapter.get(0).getId());

        BookCommentListFragment2 preview = (BookCommentListFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.comment_container);
        waitUntil(() -> preview.commentAdapter.size() == 2);
        assertEquals("(共2条)", preview.tvCommentCount.getText().toString());
        // Two comments fit in the preview, so the footer leading to the full sheet stays hidden.
        assertEquals(View.GONE, preview.flCommentFooter.getVisibility());

        // A guest who taps the reading source or favourite is sent to log in first.
        tapRow(activity.rvBookSources, 0);
        // getNextStartedActivity consumes the intent it returns, so each login assertion sees only
        // the start caused by the tap just before it.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.tvActionFavorite);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The guest's favourite tap leaves the button unselected, so nothing changes locally
        // before login.
        assertFalse(activity.tvActionFavorite.isSelected());
        tap(activity.findViewById(R.id.tv_to_comment));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The toolbar's share item opens the book's sheet; its WeChat item shares the book's page.
        tap(activity.toolbar.findViewById(R.id.action_share));
        BookActionSheetFragment sheet = (BookActionSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("book_share");
        tapItem(sheet.shareMenu, R.id.share_wechat);
        // The share is asynchronous, so the wait requires both a recorded share and this book's
        // title, which rules out a share left from earlier.
        waitUntil(() -> JShareInterface.getLastShare() != null && "城南旧事".equals(JShareInterface.getLastShare().params.getTitle()));
        assertEquals(Wechat.Name, JShareInterface.getLastShare().platform);
        assertEquals(Constants.WEBSITE + "/book/201", JShareInterface.getLastShare().params.getUrl());
    }

    @Test
    public void readerFavouritesRecommendsAndOpensSources() {
        signIn("13800000002", "bellerex2");
        BookDetailActivity activity = open("202");
        // Book 202 has no comments yet, so its comment count line is hidden.
        assertEquals(View.GONE, activity.tvBookComments.getVisibility());

        tap(activity.tvActionFavorite);
        waitUntil(activity.tvActionFavorite::isSelected);
        // Checked against the first page of 20 of the server's favourite list, which shows the tap
        // reached the server and not just the button state.
        assertTrue(serverBooks(app().getApiService().getFavoriteBookList(1, 20).blockingFirst().getData()).contains("202"));

        tap(activity.tvActionPush);
        waitUntil(activity.tvActionPush::isSelected);
        assertEquals("已推荐给你的粉丝", toast());
        // The recommendation appears in the signed-in reader's own push list on the server, read
        // by that account's user id.
        assertTrue(serverBooks(app().getApiService().getUserPushes(1, 20, "10002").blockingFirst().getData()).contains("202"));

        // Two sources: the sheet lists both; the outside platform is announced once, then opened as a page
        // (its app is not installed).
        assertEquals(View.VISIBLE, activity.tvBookSourceMore.getVisibility());
        tap(activity.tvBookSourceMore);
        BookSourceSheetFragment sheet = (BookSourceSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("book_source");
        assertEquals("共2个", sheet.tvSourceCount.getText().toString());
        tapRow(sheet.recyclerView, 1);
        PlatformAlertFragment alert = (PlatformAlertFragment) activity.getSupportFragmentManager().findFragmentByTag("platform_alert");
        // Until the notice is confirmed, nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Ticking the box before continuing makes the notice show only once: the later tap on the
        // same source opens the page with no notice.
        alert.cbAlertTips.setChecked(true);
        tap(alert.btnContinue);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlatformWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://reader.example/book/202", web.getDataString());
        assertEquals("阅读平台", web.getStringExtra("title"));

        // No notice is confirmed here, yet the page starts at once, which shows the earlier ticked
        // box took effect.
        tapRow(activity.rvBookSources, 1);
        assertEquals("https://reader.example/book/202", shadowOf(activity).getNextStartedActivity().getDataString());
        tapRow(activity.rvBookSources, 0);
        // Source 0 is the app's own page, so its link is built from the test backend's base URL.
        assertEquals(backend.baseUrl() + "/book/202", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The app bar is collapsed and then expanded without animation, and idle lets the offset
     * listeners run after each step. The sticky title shows when collapsed and hides again when
     * expanded, and the info block returns to full opacity, checked with zero tolerance.
     */
    @Test
    public void theStickyTitleHidesAgainWhenTheAppBarIsExpandedAfterCollapsing() {
        BookDetailActivity activity = open("201");
        activity.appbar.setExpanded(false, false);
        idle();
        assertEquals(View.VISIBLE, activity.rlTitle.getVisibility());
        activity.appbar.setExpanded(true, false);
        idle();
        assertEquals(View.GONE, activity.rlTitle.getVisibility());
        assertEquals(1f, activity.flBookInfo.getAlpha(), 0f);
    }

    @Test
    public void theOutsidePlatformNoticeStillClosesAfterTheScreenIsRecreated() {
        signIn("13800000002", "bellerex2");
        // Built with an ActivityController rather than through open, so the test can recreate the
        // activity; setup runs the lifecycle through resume and visible attaches the window.
        ActivityController<BookDetailActivity> controller = Robolectric.buildActivity(BookDetailActivity.class,
                new Intent(app(), BookDetailActivity.class).putExtra("bookId", "202")).setup().visible();
        waitUntil(() -> controller.get().viewModel.getBook().getValue() != null);
        // Row 1 is the outside platform, which raises the notice that recreation must then carry
        // over.
        tapRow(controller.get().rvBookSources, 1);
        // As on a rotation while the notice shows.
        controller.recreate();
        // idle lets the recreated activity restore its fragments before the lookup.
        idle();
        // The notice found here is the one restored in the new activity; its continue button must
        // still dismiss it, which the null lookup after the tap confirms.
        PlatformAlertFragment alert = (PlatformAlertFragment) controller.get().getSupportFragmentManager().findFragmentByTag("platform_alert");
        tap(alert.btnContinue);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("platform_alert"));
    }
}
