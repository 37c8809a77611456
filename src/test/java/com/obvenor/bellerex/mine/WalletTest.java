/*
 * Robolectric tests of the wallet: each credits coins to an account, signs in, opens
 * MyWalletActivity and then checks what the server reports through the API service. The first test
 * chooses a recharge package, pays through the payment dialog and finds an unpaid order with an
 * unchanged balance. The second test spends coins and creates an order before the wallet opens,
 * then reads both lists on the record screen. clickText finds a payment option by its label.
 */
package com.obvenor.bellerex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvenor.bellerex.data.model.WalletRecord;
import com.obvenor.bellerex.module.mine.wallet.MyWalletActivity;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordActivity;
import com.obvenor.bellerex.module.mine.wallet.record.WalletRecordListFragment;
import com.obvenor.bellerex.widget.payment.PaymentDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bellerex.obvenor.com.R;

public class WalletTest extends ScreenTestCase {

    @Test
    public void rechargeMakesAnUnpaidOrderAndCoinsStay() {
        // The coins are credited before sign-in, so the wallet opens on a balance of 300.
        credit("10002", 300);
        signIn("13800000002", "bellerex2");
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent(app(), MyWalletActivity.class));
        // The test waits for three laid-out rows as well as three adapter items, because
        // findViewByPosition below returns null for rows that are not laid out.
        waitUntil(() -> wallet.goodsAdapter.size() == 3 && wallet.recyclerView.getChildCount() == 3);
        assertEquals("300", wallet.tvBalances.getText().toString());

        // Nothing chosen yet: no payment sheet.
        wallet.findViewById(R.id.btn_recharge).performClick();
        // One wait step lets the click's effects run, so the missing dialog is a real refusal and
        // not a pending one.
        waitUntil(() -> true);
        assertNull(wallet.getSupportFragmentManager().findFragmentByTag("payment"));

        // Chooses the second of the three packages.
        wallet.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        waitUntil(() -> true);
        wallet.findViewById(R.id.btn_recharge).performClick();
        waitUntil(() -> wallet.getSupportFragmentManager().findFragmentByTag("payment") != null);
        PaymentDialog payment = (PaymentDialog) wallet.getSupportFragmentManager().findFragmentByTag("payment");
        waitUntil(() -> payment.getView() != null);
        clickText((ViewGroup) payment.getView(), "微信支付");
        // The WeChat stand-in answers unpaid.
        waitUntil(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));

        // The first page of up to 20 recharge records holds only the order made by this test.
        List<WalletRecord> orders = app().getApiService().getRechargeRecords(1, 20).blockingFirst().getData();
        assertEquals(1, orders.size());
        assertEquals("充值失败", orders.get(0).getName());
        assertEquals("300豆币", orders.get(0).getCash());
        // The failed payment leaves the coin balance at the 300 credited.
        assertEquals(300, app().getApiService().getRechargeInfo().blockingFirst().getCoins());
    }

    @Test
    public void walletRecordsListSpendingAndOrders() {
        credit("10002", 300);
        signIn("13800000002", "bellerex2");
        // Spends coins on article "5" and creates a pay order before the wallet opens, so each
        // record list has one entry.
        app().getApiService().unlock("5").blockingFirst();
        app().getApiService().createPayOrder("1", 2, null).blockingFirst();
        MyWalletActivity wallet = start(MyWalletActivity.class, new Intent(app(), MyWalletActivity.class));
        // tvBalances text is a CharSequence, so contentEquals compares it without a toString; 300
        // credited minus the 100 spent gives 200.
        waitUntil(() -> "200".contentEquals(wallet.tvBalances.getText()));
        // The record screen opens through the activity's options menu item.
        org.robolectric.Shadows.shadowOf(wallet).clickMenuItem(R.id.action_record);
        WalletRecordActivity records = (WalletRecordActivity) next(wallet);
        // Page 0 of the pager lists spending and page 1 lists recharges.
        WalletRecordListFragment spent = (WalletRecordListFragment) records.pagerAdapter.getItem(0);
        WalletRecordListFragment recharged = (WalletRecordListFragment) records.pagerAdapter.getItem(1);
        // Both lists load on their own, so the test waits for the two of them together.
        waitUntil(() -> spent.adapter != null && spent.adapter.size() == 1 && recharged.adapter != null && recharged.adapter.size() == 1);
        assertEquals("100豆币", spent.adapter.get(0).getCoin());
        // Made just now, as the row's time says.
        waitUntil(() -> spent.recyclerView.findViewById(R.id.tv_record_time) != null);
        assertEquals("刚刚", ((TextView) spent.recyclerView.findViewById(R.id.tv_record_time)).getText().toString());
        assertEquals("60豆币", recharged.adapter.get(0).getCash());
    }

    /**
     * Scans only the direct children of the group and clicks the first TextView whose text equals
     * the label; nested views are not searched, and no match throws an AssertionError naming the
     * label.
     */
    private static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
