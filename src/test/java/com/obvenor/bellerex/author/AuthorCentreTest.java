/*
 * Checks the author centre's figures. Reader 10002 unlocks article "5" for 100 coins and rewards
 * article "1" with 10, both through the API. The test then signs in as 10001 and reads the
 * all-time cells of the unlock and reward tables. Finally it opens the unlock income list and,
 * from its single entry, the list of readers.
 */
package com.obvenor.bellerex.author;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obvenor.bellerex.data.model.IncomeInfo;
import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.detail.doners.DonerListActivity;
import com.obvenor.bellerex.module.author.detail.doners.DonerListFragment;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoActivity;
import com.obvenor.bellerex.module.author.detail.info.IncomeInfoFragment;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class AuthorCentreTest extends ScreenTestCase {

    @Test
    public void statisticsIncomeAndDoners() {
        // 阿青 unlocks 夏木's paid work (100 coins) and rewards another one with 10.
        credit("10002", 110);
        signIn("13800000002", "bellerex2");
        app().getApiService().unlock("5").blockingFirst();
        app().getApiService().reward("1", 10).blockingFirst();

        signIn("13800000001", "bellerex1");
        AuthorCenterActivity centre = start(AuthorCenterActivity.class, new Intent(app(), AuthorCenterActivity.class));
        // Third column of each table: all time.
        waitUntil(() -> "累计".contentEquals(centre.tvUnlockForm.get(6).getText()));
        assertEquals(app().getString(R.string.n_coins, "100"), centre.tvUnlockForm.get(8).getText().toString());
        assertEquals(app().getString(R.string.n_times, "1"), centre.tvBellerexForm.get(7).getText().toString());
        assertEquals(app().getString(R.string.n_coins, "10"), centre.tvBellerexForm.get(8).getText().toString());

        tap(centre.findViewById(R.id.ll_unlock_income_header));
        IncomeInfoActivity unlocks = (IncomeInfoActivity) next(centre);
        IncomeInfoFragment list = (IncomeInfoFragment) unlocks.getSupportFragmentManager().findFragmentById(R.id.container);
        // getChildCount() > 0 waits until the row is laid out, so that findViewByPosition(0) below
        // returns it.
        waitUntil(() -> list.adapter != null && list.adapter.size() == 1 && list.recyclerView.getChildCount() > 0);
        IncomeInfo income = list.adapter.get(0);
        assertEquals("旧城的最后一条巷子", income.getArticle().getTitle());

        tap(list.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_users_list));
        DonerListActivity doners = (DonerListActivity) next(unlocks);
        DonerListFragment users = (DonerListFragment) doners.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> users.adapter != null && users.adapter.size() == 1);
        // The single reader is the account that made the unlock.
        assertEquals("阿青", users.adapter.get(0).getNickname());
    }
}
