/*
 * Robolectric tests of book comments as a signed-in reader meets them on the book screen: writing
 * a rated comment, replying, liking, deleting, and the full comment sheet. Each test drives the
 * real screens through the inherited helpers and then checks two things: the on-screen adapters,
 * and the server, read through app().getApiService() and blocked on with blockingFirst(). The
 * preview fragment in the comment container is the shared point of observation. The tests expect
 * it to change as soon as an edit screen finishes, without reopening the book screen. Which
 * account is signed in decides what the server allows, as the 403 in the delete test shows.
 */
package com.obvenor.bellerex.book;

import static com.obvenor.bellerex.album.Ui.tapRow;
import static com.obvenor.bellerex.album.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.album.Ui;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.Reply;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;
import com.obvenor.bellerex.module.comment2.edit.BookCommentEditActivity;
import com.obvenor.bellerex.module.comment2.edit.BookReplyEditActivity;
import com.obvenor.bellerex.module.comment2.list.BookCommentListFragment;
import com.obvenor.bellerex.module.comment2.list.BookCommentTabListFragment;
import com.obvenor.bellerex.widget.bookcommentlike.BookCommentLikeTextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import bellerex.obvenor.com.R;

public class BookCommentTest extends AppTestCase {

    /**
     * Finds the comment preview the book screen hosts in its comment container; the cast throws
     * ClassCastException if a fragment of another type sits there.
     */
    private static BookCommentListFragment2 preview(BookDetailActivity activity) {
        return (BookCommentListFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.comment_container);
    }

    /**
     * Reads the first page (up to 30) of a book's comments straight from the server, so assertions
     * compare against server state rather than what the screen drew; the trailing 0 is passed as
     * given.
     */
    private List<Comment> serverComments(String bookId) {
        return app().getApiService().getBookCommentList(1, 30, bookId, 0).blockingFirst().getData();
    }

    /**
     * Follows one comment from start to end. A blank text is refused and the editor stays open. A
     * real text with four stars is published, and the preview shows it. A tap on its row opens the
     * reply editor, and after the reply the preview holds two rows. Finally the like turns
     * selected, and both the screen and the server count one like.
     */
    @Test
    public void readerRatesRepliesAndLikes() {
        signIn("13800000002", "bellerex2");
        BookDetailActivity detail = BookDetailTest.open("202");
        BookCommentListFragment2 preview = preview(detail);

        tap(detail.findViewById(R.id.tv_to_comment));
        BookCommentEditActivity edit = (BookCommentEditActivity) next(detail);
        assertEquals("边城", edit.tvBookName.getText().toString());
        // Three spaces are treated like no text: the toast appears and the editor does not finish.
        edit.etEdit.setText("   ");
        tap(edit.findViewById(R.id.btn_ensure));
        assertEquals(edit.getString(R.string.please_input_comment_content), toast());
        assertFalse(edit.isFinishing());

        edit.etEdit.setText("渡口的等待写得真好");
        edit.rbBookRating.setRating(4);
        // A rating of 4 shows label index 3 of mRatingEval, so the labels are indexed from zero
        // with one entry per star.
        assertEquals(edit.mRatingEval[3], edit.tvBookRating.getText().toString());
        tap(edit.findViewById(R.id.btn_ensure));
        waitUntil(edit::isFinishing);
        assertEquals(edit.getString(R.string.publish_success), toast());
        // Taking get(0) as the new comment relies on book 202 having no earlier comments, which
        // the preview size of 1 below also confirms.
        Comment comment = serverComments("202").get(0);
        assertEquals("渡口的等待写得真好", comment.getContent());
        assertEquals(4, (int) comment.getRating());
        // The preview of the book screen takes the new comment at once.
        assertEquals(1, preview.commentAdapter.size());
        assertEquals(comment.getReplyId(), preview.commentAdapter.get(0).getReplyId());

        // A tap on the comment replies to it.
        tapRow(preview.recyclerView, 0);
        BookReplyEditActivity reply = (BookReplyEditActivity) next(detail);
        assertEquals(comment.getReplyId(), reply.commentId);
        assertEquals("回复 阿青：", reply.etEdit.getHint().toString());
        reply.etEdit.setText("补一句：翠翠的爷爷");
        tap(reply.findViewById(R.id.btn_comment_send));
        waitUntil(reply::isFinishing);
        List<Reply> replies = app().getApiService().getBookReplyList(1, 5, "202", comment.getReplyId(), 0).blockingFirst().getData();
        assertEquals("补一句：翠翠的爷爷", replies.get(0).getContent());
        // The count goes from 1 to 2 after the reply, so the reply is shown as a row of its own in
        // the same adapter.
        assertEquals(2, preview.commentAdapter.size());

        // Row 0 is still the comment, not the reply, so this like applies to the comment whose
        // server copy is checked below.
        BookCommentLikeTextView like = row(preview.recyclerView, 0).findViewById(R.id.tv_comment_like);
        tap(like);
        waitUntil(like::isSelected);
        assertEquals("1", like.getText().toString());
        assertEquals(1, serverComments("202").get(0).getLikes());
    }

    @Test
    public void readerDeletesOwnCommentButNotAnothers() {
        signIn("13800000002", "bellerex2");
        BookDetailActivity detail = BookDetailTest.open("201");
        BookCommentListFragment2 preview = preview(detail);
        waitUntil(() -> preview.commentAdapter.size() == 2);
        int own = "10002".equals(preview.commentAdapter.get(0).getUserId()) ? 0 : 1;
        Comment others = preview.commentAdapter.get(1 - own);

        // A long press on another's comment offers nothing.
        assertFalse(row(preview.recyclerView, 1 - own).performLongClick());
        // The long press returned false, so no listener consumed it, and no dialog was created.
        assertNull(ShadowDialog.getLatestDialog());
        // Nor does the server let it go: 403.
        try {
            app().getApiService().deleteBookComment("201", others.getReplyId()).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertEquals(403, ((ApiServiceException) e.getCause()).getCode());
        }

        assertTrue(row(preview.recyclerView, own).performLongClick());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // A deletion is expected to update three things: the adapter row, the server list and the
        // book's comment count, which goes from 2 to 1.
        waitUntil(() -> preview.commentAdapter.size() == 1);
        assertEquals(others.getReplyId(), preview.commentAdapter.get(0).getReplyId());
        assertEquals(1, serverComments("201").size());
        assertEquals(1, detail.viewModel.getBook().getValue().getCommentCount());
    }

    /**
     * Another account first adds a comment to book 201, which brings it to three comments, so the
     * fourth account sees the footer link with that count and can open the full sheet.
     */
    @Test
    public void allCommentsSheetListsNewestAndHottest() {
        signIn("13800000001", "bellerex1");
        // Posted through the API as account 1, so that account 4, signed in next, sees a comment
        // that is not its own; the "0" and 5 arguments are passed as shown.
        app().getApiService().addBookComment("201", "0", "胡同里的夏天", 5).blockingFirst();
        signIn("13800000004", "bellerex4");
        BookDetailActivity detail = BookDetailTest.open("201");
        BookCommentListFragment2 preview = preview(detail);
        assertEquals(View.VISIBLE, preview.flCommentFooter.getVisibility());
        // In BookDetailTest the same book has 2 comments and the footer is gone; here the third
        // comment makes it visible with the count 3.
        assertEquals(detail.getString(R.string.review_all_comments, "3"), preview.tvCommentFooter.getText().toString());

        tap(preview.flCommentFooter);
        BookCommentTabListFragment sheet = (BookCommentTabListFragment) detail.getSupportFragmentManager().findFragmentByTag("comment_tab_list");
        // Page 0 of the sheet's pager is the newest list, so the comment added at the start of the
        // test is first.
        BookCommentListFragment newest = (BookCommentListFragment) sheet.pagerAdapter.getItem(0);
        waitUntil(() -> newest.adapter.size() == 3);
        assertEquals("胡同里的夏天", newest.adapter.get(0).getContent());
        assertEquals(2, sheet.tabLayout.getTabCount());

        // Sending from the sheet's line with nothing typed only hints; a tap on the line opens the editor.
        tap(sheet.getView().findViewById(R.id.btn_article_comment));
        assertEquals(detail.getString(R.string.please_input_comment_content), toast());
        tap(sheet.tvComment);
        // The editor is read from the shadow as an Intent rather than started, so only its target
        // class and the book title extra are checked.
        android.content.Intent editor = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(BookCommentEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("城南旧事", editor.getStringExtra("title"));
    }
}
