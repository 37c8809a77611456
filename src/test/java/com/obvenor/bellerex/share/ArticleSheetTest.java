/*
 * Tests the action sheet on the article detail screen, both for the article's author and for
 * another reader. ShareTestCase helpers open an article, bring up the sheet with more, read menu
 * titles and tap items. Results are checked through started intents, toasts, the clipboard, the
 * backend's article record and the last share recorded by JShareInterface.
 */
package com.obvenor.bellerex.share;

import static com.obvenor.bellerex.settings.SettingsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.message.chat.ChatActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import bellerex.obvenor.com.R;
import cn.jiguang.share.android.api.JShareInterface;

public class ArticleSheetTest extends ShareTestCase {

    /**
     * The author's own article (the article screen's "more"): sticky, re-edit, delete after
     * the confirm, which closes the screen; a paid one can be neither edited nor deleted.
     */
    @Test
    public void authorStickiesEditsAndDeletesOwnArticle() {
        signIn("13800000001", "bellerex1");
        ArticleDetailActivity screen = open("1");
        ArticleActionSheetFragment sheet = more(screen);
        // The author of article 1 sees exactly sticky, re-edit and delete, in that order.
        assertEquals(Arrays.asList(text(R.string.sticky), text(R.string.reedit), text(R.string.delete)), titles(sheet.actionMenu));
        tapItem(sheet.actionMenu, R.id.action_sticky);
        waitUntil(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sticky is checked on the server's copy of the article, whose weight must become 1.
        assertEquals(1, server("1").getWeight());

        // more(screen) is called again for each action, so each tap goes to a freshly opened
        // sheet.
        tapItem(more(screen).actionMenu, R.id.action_edit);
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleEditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.hasExtra("data"));

        tapItem(more(screen).actionMenu, R.id.action_delete);
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(screen::isFinishing);
        assertEquals("删帖成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Completable.blockingGet returns the error instead of throwing it, so after deletion the
        // detail request must end with an ApiServiceException.
        Throwable gone = app().getApiService().getArticleDetail("1").ignoreElements().blockingGet();
        assertTrue(gone instanceof ApiServiceException);

        // Paid content: sticky only.
        assertEquals(Arrays.asList(text(R.string.sticky)), titles(more(open("5")).actionMenu));
    }

    /**
     * Another's article: complain and chat; copy link; a share to QQ is answered as the
     * share SDK answers without the QQ client.
     */
    @Test
    public void readerComplainsChatsCopiesAndShares() {
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity screen = open("1");
        ArticleActionSheetFragment sheet = more(screen);
        // For a reader, the same sheet offers favorite, chat and complain instead.
        assertEquals(Arrays.asList(text(R.string.favorite), text(R.string.chat), text(R.string.complain)), titles(sheet.actionMenu));
        tapItem(sheet.actionMenu, R.id.action_complain);
        ShareComplainActivity complain = (ShareComplainActivity) next(screen);
        assertEquals("1", complain.getIntent().getStringExtra("articleId"));

        tapItem(more(screen).actionMenu, R.id.action_chat);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with the author's id, 10001, as chatId.
        assertEquals("10001", chat.getStringExtra("chatId"));

        tapItem(more(screen).shareMenu, R.id.action_link);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the article's portal address on the clipboard as a URI clip.
        assertEquals("http://www.portal-site.example/indexs/detail/1", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals(text(R.string.link_copied_into_clipboard), ShadowToast.getTextOfLatestToast());

        tapItem(more(screen).shareMenu, R.id.share_qq);
        waitUntil(() -> JShareInterface.getLastShare() != null);
        // The share is already recorded with the article title, but its failure toast comes later,
        // so the main looper is advanced one second before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("分享失败：没安装客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("清晨的书店", JShareInterface.getLastShare().params.getTitle());
    }

    /** The share row built again, as it is when platforms drop out, shows no badge it had before. */
    @Test
    public void shareRowBuiltAgainKeepsNoOldBadge() {
        ArticleActionSheetFragment sheet = more(open("1"));
        // After the row is rebuilt, each item must hold exactly one child view. A second child
        // would be a badge left over from the earlier build.
        sheet.shareMenu.updateItemViews();
        for (int i = 0; i < sheet.shareMenu.itemContainer.getChildCount(); i++) {
            assertEquals(1, ((ViewGroup) sheet.shareMenu.itemContainer.getChildAt(i)).getChildCount());
        }
    }
}
