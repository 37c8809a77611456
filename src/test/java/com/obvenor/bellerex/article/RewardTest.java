/*
 * Exercises the reward sheet that opens from an article's detail fragment. openSheet taps the
 * reward button, waits for the ArticleRewardFragment dialog in the fragment's child fragment
 * manager, then waits for its balance to load. One test has a reader holding 300 coins reward the
 * first amount and checks both balances and the reader list. The other test has a reader with no
 * coins and expects the button to lead to the wallet instead.
 */
package com.obvenor.bellerex.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment;
import com.obvenor.bellerex.module.article.reward.ArticleRewardFragment;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;

import org.junit.Test;

public class RewardTest extends ArticleScreen {

    private ArticleRewardFragment openSheet(BaseArticleDetailFragment<?> detail) {
        // Checking visibility first makes a hidden button fail at once instead of as a timeout in
        // the wait below.
        assertEquals(View.VISIBLE, detail.btnArticleReward.getVisibility());
        detail.btnArticleReward.performClick();
        waitUntil(() -> ArticleScreen.dialog(detail.getChildFragmentManager(), ArticleRewardFragment.class) != null);
        ArticleRewardFragment sheet = ArticleScreen.dialog(detail.getChildFragmentManager(), ArticleRewardFragment.class);
        // A reader with 0 coins never has balance > 0, so the wait also ends once the balance
        // label has any text.
        waitUntil(() -> sheet.balance > 0 || sheet.tvBalances.getText().length() > 0);
        return sheet;
    }

    @Test
    public void rewardFromTheArticleSpendsCoinsAndShowsTheReader() {
        credit("10002", 300);
        signIn("13800000002", "bellerex2");
        ArticleDetailActivity activity = open("1");
        BaseArticleDetailFragment<?> detail = activity.currentFragment;
        ArticleRewardFragment sheet = openSheet(detail);
        assertEquals("300", sheet.tvBalances.getText().toString());

        // The first amount turns out to be 100 coins. The reader goes from 300 to 200, and the
        // article's server record counts 100.
        tap(sheet.flRewardValues[0]);
        tap(sheet.btnReward);
        waitUntil(() -> "1人打赏了该作品".equals(detail.tvArticleReward.getText().toString()));
        // Only the count is green: the text after it is 7 characters long.
        Spanned reward = (Spanned) detail.tvArticleReward.getText();
        assertEquals(1, reward.getSpanEnd(reward.getSpans(0, reward.length(), ForegroundColorSpan.class)[0]));
        // The balance is read from the server, not from the sheet, so it proves the coins were
        // actually charged.
        assertEquals(200, app().getApiService().getRechargeInfo().blockingFirst().getCoins());
        assertEquals(100, server("1").getCoinCount());
        // The one rewarding reader appears in the detail fragment's reward list.
        assertEquals(1, detail.rvArticleReward.getAdapter().getItemCount());
    }

    @Test
    public void rewardBeyondTheBalanceIsRefused() {
        signIn("13800000003", "bellerex3");
        ArticleDetailActivity activity = open("1");
        ArticleRewardFragment sheet = openSheet(activity.currentFragment);
        // This account was never credited, so the sheet shows 0.
        assertEquals("0", sheet.tvBalances.getText().toString());
        tap(sheet.flRewardValues[0]);
        assertEquals("余额不足，去充值", sheet.btnReward.getText().toString());
        tap(sheet.btnReward);
        // The button does what it says: it opens the wallet to recharge, and sends no reward.
        assertEquals(MyWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The article's coin count is still 0, so no reward reached the server.
        assertEquals(0, server("1").getCoinCount());
    }
}
