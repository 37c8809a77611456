/*
 * Tests unlocking paid article "5" from its web-based body. tapUnlock checks that the locked HTML
 * carries the unlock call, then invokes the JavaScript interface registered as "article" directly
 * instead of through page script. That opens an ArticleUnlockFragment confirmation, and its button
 * sends the unlock. The first test spends 100 of 300 coins and expects the hidden text to appear.
 * The second covers a reader with no coins, who is sent to the wallet through an alert, and a
 * reader whose unlock was already made through the API, who gets a toast instead.
 */
package com.obvenor.bellerex.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.text.TextArticleDetailFragment;
import com.obvenor.bellerex.module.article.unlock.ArticleUnlockFragment;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.widget.richeditor.ArticleContentView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UnlockTest extends ArticleScreen {

    /** Taps the unlock button the locked body shows (the page calls the view's bridge). */
    private static void tapUnlock(ArticleContentView content) {
        // Asserting the call is in the HTML ties the direct bridge call to a body that actually
        // offers the unlock button.
        assertTrue(html(content).contains("window.article.onUnlock()"));
        ((ArticleContentView.ContentBridge) shadowOf(content).getJavascriptInterface("article")).onUnlock();
    }

    /**
     * This text appears only in the paid part of article "5". Finding it in the body HTML is how
     * these tests tell that the article is unlocked.
     */
    private static final String HIDDEN = "他闭着眼睛";

    @Test
    public void coinsUnlockAPaidArticle() {
        credit("10002", 300);
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity activity = open("5");
        TextArticleDetailFragment detail = (TextArticleDetailFragment) activity.currentFragment;
        // Before the unlock, the paid text is absent from the rendered body.
        assertFalse(html(detail.tvArticleContent).contains(HIDDEN));

        tapUnlock(detail.tvArticleContent);
        waitUntil(() -> ArticleScreen.dialog(detail.getChildFragmentManager(), ArticleUnlockFragment.class) != null);
        ArticleUnlockFragment confirm = ArticleScreen.dialog(detail.getChildFragmentManager(), ArticleUnlockFragment.class);
        assertEquals("是否消耗100豆币解锁帖子", confirm.tvMessage.getText().toString());
        confirm.btnUnlock.performClick();

        waitUntil(() -> html(detail.tvArticleContent).contains(HIDDEN));
        // Once unlocked, the body is re-rendered without the unlock call.
        assertFalse(html(detail.tvArticleContent).contains("window.article.onUnlock()"));
        // 300 credited minus the 100 named in the confirmation leaves 200. Both the stored
        // preference and the server agree on that figure.
        assertEquals(200, app().getPreference().getCoins());
        assertEquals(200, app().getApiService().getRechargeInfo().blockingFirst().getCoins());
    }

    @Test
    public void tooFewCoinsOffersRechargeAndAnUnlockElsewhereIsRefused() {
        // 0 coins: the server answers 402 and the screen offers the wallet.
        signIn("13800000003", "bellerex3");
        ArticleDetailActivity poor = open("5");
        TextArticleDetailFragment detail = (TextArticleDetailFragment) poor.currentFragment;
        tapUnlock(detail.tvArticleContent);
        waitUntil(() -> ArticleScreen.dialog(detail.getChildFragmentManager(), ArticleUnlockFragment.class) != null);
        ArticleScreen.dialog(detail.getChildFragmentManager(), ArticleUnlockFragment.class).btnUnlock.performClick();
        // Here the refusal comes back as an AlertDialog rather than a toast, and its positive
        // button starts the wallet.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(poor).peekNextStartedActivity() != null);
        assertEquals(MyWalletActivity.class.getName(), shadowOf(poor).getNextStartedActivity().getComponent().getClassName());
        // The refused unlock leaves the body locked.
        assertFalse(html(detail.tvArticleContent).contains(HIDDEN));

        // Unlocked meanwhile on another device: the server answers 403.
        credit("10002", 300);
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity locked = open("5");
        TextArticleDetailFragment shown = (TextArticleDetailFragment) locked.currentFragment;
        // The unlock is made through the API after the screen has loaded. The screen still shows
        // the locked body while the server already counts the article as unlocked.
        app().getApiService().unlock("5").blockingFirst();
        tapUnlock(shown.tvArticleContent);
        waitUntil(() -> ArticleScreen.dialog(shown.getChildFragmentManager(), ArticleUnlockFragment.class) != null);
        ArticleScreen.dialog(shown.getChildFragmentManager(), ArticleUnlockFragment.class).btnUnlock.performClick();
        waitUntil(() -> "当前贴子已解锁，请刷新".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first unlock is charged: 300 minus 100 is 200, and the refused second attempt
        // takes nothing more.
        assertEquals(200, app().getApiService().getRechargeInfo().blockingFirst().getCoins());
    }
}
