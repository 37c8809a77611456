package com.obvenor.bellerex.share;

import static com.obvenor.bellerex.settings.SettingsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.ArticleActionType;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import bellerex.obvenor.com.R;

public class ArticleSheetTest extends ShareTestCase {

    private Article article(String id) {
        return app().getApiService().getArticleDetail(id).blockingFirst();
    }

    /**
     * Job 95, the author's own article (the detail page's "more"): sticky, re-edit, delete after
     * the confirm; a paid one can be neither edited nor deleted.
     */
    @Test
    public void authorStickiesEditsAndDeletesOwnArticle() {
        signIn("13800000001", "bellerex1");
        AppCompatActivity host = host();
        ArticleActionSheetFragment sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        assertEquals(Arrays.asList(text(R.string.sticky), text(R.string.reedit), text(R.string.delete)), titles(sheet.actionMenu));
        AtomicInteger weight = new AtomicInteger(-1);
        sheet.setStickyListener((ok, w) -> weight.set(ok ? w : -2));
        tapItem(sheet.actionMenu, R.id.action_sticky);
        waitUntil(() -> weight.get() == 1);
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, article("1").getWeight());

        sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        assertEquals(text(R.string.unsticky), titles(sheet.actionMenu).get(0));
        tapItem(sheet.actionMenu, R.id.action_edit);
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(ArticleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.hasExtra("data"));

        boolean[] deleted = {false};
        sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        sheet.setOnDeleteListener(ok -> deleted[0] = ok);
        tapItem(sheet.actionMenu, R.id.action_delete);
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> deleted[0]);
        assertEquals("删帖成功", ShadowToast.getTextOfLatestToast());
        Throwable gone = app().getApiService().getArticleDetail("1").ignoreElements().blockingGet();
        assertTrue(gone instanceof ApiServiceException);

        // Paid content: sticky only.
        sheet = show(host, new ArticleActionSheetFragment(article("5"), ArticleActionType.DETAIL));
        assertEquals(Arrays.asList(text(R.string.sticky)), titles(sheet.actionMenu));
    }

    /**
     * Job 95, another's article: favourite, complain and chat; copy link; a share to QQ is
     * answered as the share SDK answers without the QQ client.
     */
    @Test
    public void readerCollectsComplainsChatsCopiesAndShares() {
        signIn("13800000002", "bellerex2");
        AppCompatActivity host = host();
        ArticleActionSheetFragment sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        assertEquals(Arrays.asList(text(R.string.favorite), text(R.string.chat), text(R.string.complain)), titles(sheet.actionMenu));
        tapItem(sheet.actionMenu, R.id.action_favorite);
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", app().getApiService().getFavoriteArticleList(1, 20).blockingFirst().getData().get(0).getId());
        assertFalse(sheet.isAdded());

        sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        assertEquals(text(R.string.favorited), titles(sheet.actionMenu).get(0));
        tapItem(sheet.actionMenu, R.id.action_complain);
        Intent complain = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareComplainActivity.class.getName(), complain.getComponent().getClassName());
        assertEquals("1", complain.getStringExtra("articleId"));

        sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        tapItem(sheet.actionMenu, R.id.action_chat);
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", chat.getStringExtra("chatId"));

        sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        tapItem(sheet.shareMenu, R.id.action_link);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.portal-site.example/indexs/detail/1", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals(host.getString(R.string.link_copied_into_clipboard), ShadowToast.getTextOfLatestToast());

        sheet = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        tapItem(sheet.shareMenu, R.id.share_qq);
        waitUntil(() -> cn.jiguang.share.android.api.JShareInterface.getLastShare() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("分享失败：没安装客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("清晨的书店", cn.jiguang.share.android.api.JShareInterface.getLastShare().params.getTitle());
    }
}
