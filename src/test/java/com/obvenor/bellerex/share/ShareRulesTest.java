package com.obvenor.bellerex.share;

import static com.obvenor.bellerex.settings.SettingsTest.latestAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.ArticleActionType;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import bellerex.obvenor.com.R;

public class ShareRulesTest extends ShareTestCase {

    private Article article(String id) {
        return app().getApiService().getArticleDetail(id).blockingFirst();
    }

    /** In teen mode the sheets share only: no favourite, chat, report or blacklist. */
    @Test
    public void teenModeSheetsOnlyShare() {
        signIn("13800000002", "bellerex2");
        app().getPreference().setTeenMode(true);
        AppCompatActivity host = host();
        ArticleActionSheetFragment list = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.LIST));
        assertNull(list.actionMenu.getParent());
        assertNull(list.shareExpandLayout);
        assertTrue(list.shareMenu.isShown());
        ArticleActionSheetFragment detail = show(host, new ArticleActionSheetFragment(article("1"), ArticleActionType.DETAIL));
        assertNull(detail.actionMenu.getParent());
        UserActionSheetFragment user = show(host, new UserActionSheetFragment(app().getApiService().getUserInfo("10001").blockingFirst()));
        assertNull(user.actionMenu);
    }

    /**
     * A list row's sheet: "share" and "not interested" open their panels one at a time; a
     * "not interested" answer thanks and closes.
     */
    @Test
    public void listSheetOpensOnePanelAtATime() {
        signIn("13800000002", "bellerex2");
        AppCompatActivity host = host();
        ArticleActionSheetFragment sheet = show(host, new ArticleActionSheetFragment(article("2"), ArticleActionType.LIST));
        assertEquals(View.GONE, sheet.shareExpandLayout.getVisibility());
        tapItem(sheet.actionMenu, R.id.action_share);
        settle();
        assertTrue(sheet.shareExpandLayout.a());
        assertEquals(View.VISIBLE, sheet.shareExpandLayout.getVisibility());
        tapItem(sheet.actionMenu, R.id.action_dislike);
        settle();
        assertTrue(sheet.dislikeExpandLayout.a());
        assertFalse(sheet.shareExpandLayout.a());
        assertEquals(View.GONE, sheet.shareExpandLayout.getVisibility());

        tap(sheet.dislikeLayout.findViewById(R.id.btn_dislike_author));
        assertEquals("已收到您的反馈，我们将减少类似内容的推荐", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isAdded());
    }

    /** An image article can't be re-edited in the app: the author is sent to the site, whose address is copied. */
    @Test
    public void imageArticleIsNotReEditedInTheApp() {
        signIn("13800000004", "bellerex4");
        AppCompatActivity host = host();
        ArticleActionSheetFragment sheet = show(host, new ArticleActionSheetFragment(article("2"), ArticleActionType.DETAIL));
        tapItem(sheet.actionMenu, R.id.action_edit);
        assertEquals("暂不支持重新编辑", ((TextView) latestAlert().findViewById(R.id.alertTitle)).getText().toString());
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.portal.example", clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
