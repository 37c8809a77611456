/*
 * Robolectric tests of the paid-post page and the article preview, both fed a PublishBody through
 * the "data" extra. body builds a type-2 work in category "1" with a random id, two paragraphs of
 * content and one label. On the paid-post page a reader's publish is refused by the server, so the
 * work is stored as a draft and the draft box opens; an author's publish succeeds and is checked
 * against the author's article list. The preview test checks that the work is shown as an article
 * whose author is the signed-in user.
 */
package com.obvenor.bellerex.publisher;

import com.obvenor.bellerex.AppTestCase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.publisher.PublisherPayActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.draftbox.DraftBoxActivity;
import com.obvenor.bellerex.module.publisher.preview.ArticlePreviewActivity;
import com.obvenor.bellerex.module.publisher.preview.TextArticlePreviewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;

import bellerex.obvenor.com.R;

public class PayAndPreviewTest extends AppTestCase {

    /**
     * The random id becomes the draft's key when a publish is kept as a draft, so each call yields
     * a distinct row.
     */
    private static PublishBody body(String title) {
        PublishBody body = new PublishBody();
        body.setId(UUID.randomUUID().toString());
        body.setType(2);
        body.setCategoryId("1");
        body.setTitle(title);
        body.setContent("<p>前面可以看。</p><p>后面要付费。</p>");
        body.setLabels(new String[]{"读书"});
        return body;
    }

    /**
     * Reads the first page of up to 100 articles of the user.
     */
    private List<Article> articlesOf(String userId) {
        return app().getApiService().getUserArticles(1, 100, userId).blockingFirst().getData();
    }

    @Test
    public void paidPostPageRefusesAReaderAndPublishesForAnAuthor() {
        signIn("13800000002", "bellerex2");
        // The count before the publish, so a refused publish can be shown to add nothing.
        int before = articlesOf("10002").size();
        PublishBody reader = body("想收费的读者");
        PublisherPayActivity pay = start(PublisherPayActivity.class,
                new Intent(app(), PublisherPayActivity.class).putExtra("data", reader));
        // Chooses the price of 50.
        tap(pay.findViewById(R.id.rb_pay_50));
        tap(pay.findViewById(R.id.btn_publish));
        waitUntil(pay::isFinishing);
        // The server answers 403; the work is kept as a draft and the draft box opens.
        assertEquals(app().getString(R.string.toast_save_article_force), ShadowToast.getTextOfLatestToast());
        assertTrue(next(pay) instanceof DraftBoxActivity);
        // The draft is loaded by the body's own id and stores pay type 1.
        assertEquals(1, app().getDaoSession().getDraftDao().load(reader.getId()).getPublishBody().getPayType());
        // The refused publish adds no article.
        assertEquals(before, articlesOf("10002").size());

        signIn("13800000004", "bellerex4");
        PublisherPayActivity authorPay = start(PublisherPayActivity.class,
                new Intent(app(), PublisherPayActivity.class).putExtra("data", body("山川的付费文")));
        // Chooses the price of 200, the same amount the published article's unlock price must
        // show.
        tap(authorPay.findViewById(R.id.rb_pay_200));
        tap(authorPay.findViewById(R.id.btn_publish));
        waitUntil(authorPay::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // A successful publish finishes the page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(authorPay).getResultCode());
        // The first entry of the list is taken as the newly published article.
        Article article = articlesOf("10004").get(0);
        assertEquals("山川的付费文", article.getTitle());
        assertEquals(200, article.getUnlockCoins());
    }

    @Test
    public void previewShowsTheWorkAsAnArticleByItsAuthor() {
        app().initLibraries();
        signIn("13800000001", "bellerex1");
        ArticlePreviewActivity preview = start(ArticlePreviewActivity.class,
                new Intent(app(), ArticlePreviewActivity.class).putExtra("data", body("预览一下")));
        // The container's fragment is waited for by type, since the preview shows a text article
        // preview for this body.
        waitUntil(() -> preview.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TextArticlePreviewFragment);
        TextArticlePreviewFragment fragment = (TextArticlePreviewFragment) preview.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> fragment.getView() != null);
        waitUntil(() -> "预览一下".equals(String.valueOf(fragment.tvArticleTitle.getText())));
        // The preview's article carries the signed-in account's id as its author.
        assertEquals("10001", fragment.mArticle.getAuthor().getUserId());
    }
}
