package com.obvenor.bellerex.book;

import static com.obvenor.bellerex.album.Ui.tap;
import static com.obvenor.bellerex.album.Ui.tapRow;
import static com.obvenor.bellerex.album.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import com.obvenor.bellerex.module.web.PlatformWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class BookDetailTest extends AppTestCase {

    /** The book screen as its starters (book rows, search, rankings) open it: by class with "bookId". */
    static BookDetailActivity open(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("bookId", bookId);
        BookDetailActivity activity = start(BookDetailActivity.class, intent);
        waitUntil(() -> activity.viewModel.getBook().getValue() != null);
        return activity;
    }

    private List<String> serverBooks(List<BookArticle> page) {
        List<String> ids = new ArrayList<>();
        for (BookArticle item : page) {
            if (item.book != null) {
                ids.add(item.book.getId());
            }
        }
        return ids;
    }

    @Test
    public void guestSeesSummaryScoreSourcesAndCommentPreview() {
        BookDetailActivity activity = open("201");
        assertEquals("城南旧事", activity.tvBookName.getText().toString());
        assertEquals("小说", activity.tvBookType.getText().toString());
        assertEquals("9.4", activity.tvBookRating.getText().toString());
        assertEquals("2人已评 · ", activity.tvBookComments.getText().toString());
        assertEquals(1, activity.rvBookSources.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.tvBookSourceMore.getVisibility());

        BookCommentListFragment2 preview = (BookCommentListFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.comment_container);
        waitUntil(() -> preview.commentAdapter.size() == 2);
        assertEquals("(共2条)", preview.tvCommentCount.getText().toString());
        assertEquals(View.GONE, preview.flCommentFooter.getVisibility());

        // A guest who taps the reading source or favourite is sent to log in first.
        tapRow(activity.rvBookSources, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.tvActionFavorite);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.tvActionFavorite.isSelected());
        tap(activity.findViewById(R.id.tv_to_comment));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readerFavouritesRecommendsAndOpensASource() {
        signIn("13800000002", "bellerex2");
        BookDetailActivity activity = open("202");
        assertEquals(View.GONE, activity.tvBookComments.getVisibility());

        tap(activity.tvActionFavorite);
        waitUntil(activity.tvActionFavorite::isSelected);
        assertTrue(serverBooks(app().getApiService().getFavoriteBookList(1, 20).blockingFirst().getData()).contains("202"));

        tap(activity.tvActionPush);
        waitUntil(activity.tvActionPush::isSelected);
        assertEquals("已推荐给你的粉丝", toast());
        assertTrue(serverBooks(app().getApiService().getUserPushes(1, 20, "10002").blockingFirst().getData()).contains("202"));

        BookDetailActivity other = open("201");
        tapRow(other.rvBookSources, 0);
        Intent web = shadowOf(other).getNextStartedActivity();
        assertEquals(PlatformWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.baseUrl() + "/book/201", web.getDataString());
        assertEquals("书店", web.getStringExtra("title"));
    }
}
