/*
 * Checks the comment editor opened from an article's detail screen. Empty text is refused with a
 * toast. A sent comment raises the bar's count and reaches the server. A reply keeps an unsent
 * draft when closed and is listed under its comment once sent. A picked image with no text is
 * uploaded, and a guest is sent to login. Each test opens article "1", taps a view, takes the
 * editor from the started activity and drives it through its fields; results are read back from
 * the server with blocking ApiService calls.
 */
package com.obvenor.bellerex.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.ShadowFileImageDecoder;
import com.obvenor.bellerex.article.ArticleScreen;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.model.Reply;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.comment.ArticleDetailCommentFragment;
import com.obvenor.bellerex.module.comment.edit.CommentEditActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class CommentEditTest extends ArticleScreen {

    /**
     * The comment bar is the fragment in container3 of the detail screen; the cast fails if
     * another fragment sits there.
     */
    private static ArticleDetailCommentFragment bar(ArticleDetailActivity activity) {
        return (ArticleDetailCommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container3);
    }

    @Test
    public void commentFromTheBarAfterAnEmptyTry() {
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity activity = open("1");
        // Tapping the bar's edit field starts the editor as a separate activity, which next()
        // returns.
        tap(bar(activity).etComment);
        CommentEditActivity editor = (CommentEditActivity) next(activity);

        // With the field empty, send shows a toast and the editor stays open.
        tap(editor.findViewById(R.id.btn_comment_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        editor.etEdit.setText("写得真好");
        tap(editor.findViewById(R.id.btn_comment_send));
        // Sending is asynchronous, and the editor finishes itself once the comment is posted.
        waitUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The article has two comments before this one, so the bar's count reads "3" afterwards.
        assertEquals("3", bar(activity).tvComment.getText().toString());
        // With order 0 the newest comment comes first, so the new one is at index 0.
        assertEquals("写得真好", app().getApiService().getCommentList(1, 20, "1", 0).blockingFirst().getData().get(0).getContent());
    }

    @Test
    public void replyToACommentKeepsADraftUntilSent() {
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity activity = open("1");
        ViewGroup comments = activity.currentFragment.commentContainer;
        // The embedded comment list loads asynchronously; the wait ends once the row with this
        // text exists.
        waitUntil(() -> ArticleScreen.withText(comments, "是哪家店？") != null);
        RecyclerView list = comments.findViewById(R.id.recycler_view);
        // Tapping a comment row opens the editor as a reply, and its hint names the comment's
        // author.
        tap(CommentListTest.row(list, "是哪家店？"));
        CommentEditActivity editor = (CommentEditActivity) next(activity);
        assertEquals("回复 小满：", editor.etEdit.getHint().toString());

        // Closed unsent, the text comes back when the reply is opened again.
        editor.etEdit.setText("在中山路");
        // Tapping the masked area outside the editor closes it without sending.
        tap(editor.findViewById(R.id.masked));
        assertTrue(editor.isFinishing());
        // Reopening the reply on the same comment restores the draft text typed before.
        tap(CommentListTest.row(list, "是哪家店？"));
        CommentEditActivity again = (CommentEditActivity) next(activity);
        assertEquals("在中山路", again.etEdit.getText().toString());

        // The restored draft is sent as it is, without being typed again.
        tap(again.findViewById(R.id.btn_comment_send));
        waitUntil(again::isFinishing);
        // The editor exposes the id of the comment being answered, which is used here to fetch
        // that comment's replies.
        List<Reply> replies = app().getApiService().getReplyList(1, 20, "1", again.commentId, 0).blockingFirst().getData();
        assertEquals("在中山路", replies.get(0).getContent());
        // The article's list shows it under the comment it answers.
        String shown = activity.getString(R.string.reply) + " 小满： 在中山路";
        waitUntil(() -> ArticleScreen.withText(comments, shown) != null);
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void anImageWithNoTextIsPostedAsAPhotoComment() throws Exception {
        signIn("13800000001", "bellerex1");
        ArticleDetailActivity activity = open("1");
        tap(bar(activity).etComment);
        CommentEditActivity editor = (CommentEditActivity) next(activity);

        // An 8 by 8 PNG is written to the cache so the picked media points at a real file. This
        // test's Config adds ShadowFileImageDecoder.
        File png = new File(app().getCacheDir(), "comment.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media media = new Media();
        media.setMediaPath(png.getAbsolutePath());
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(media);
        tap(editor.ivCommentImg);
        // The image button starts the gallery for a result; that request is answered here with a
        // "data" list holding the one Media.
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", picked));

        // No text is entered, yet send proceeds because an image is attached.
        tap(editor.findViewById(R.id.btn_comment_send));
        waitUntil(editor::isFinishing);
        Comment posted = app().getApiService().getCommentList(1, 20, "1", 0).blockingFirst().getData().get(0);
        assertNotNull(posted.getImageUrl());
        // The stored URL must start with the backend's base URL plus /upload/, so it is an
        // uploaded copy rather than the local path. The URL is passed as the failure message.
        assertTrue(posted.getImageUrl().getUrl(), posted.getImageUrl().getUrl().startsWith(backend.baseUrl() + "/upload/"));
    }

    @Test
    public void guestTapOnTheCommentBarOpensLogin() {
        // No signIn here, so the app is used as a guest.
        ArticleDetailActivity activity = open("1");
        tap(bar(activity).etComment);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
