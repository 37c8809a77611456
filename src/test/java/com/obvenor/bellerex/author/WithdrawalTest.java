/*
 * Tests author withdrawals and coin exchange. openWithdrawal credits reader 10002 with 100 coins
 * and has that account unlock article "5". It then signs in as 10001 and opens WithdrawalActivity
 * from the author centre, waiting for 10.0 extractable and three pager pages. The first test binds
 * a card through the edit form, applies with password checks, and checks the record and card tabs
 * on reopening. The second exchanges income for coin packs. The confirm and password helpers drive
 * the dialogs both tests go through.
 */
package com.obvenor.bellerex.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.author.detail.AuthorCenterActivity;
import com.obvenor.bellerex.module.author.withdrawal.WithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.apply.ApplyWithdrawalActivity;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditActivity;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.obvenor.bellerex.module.author.withdrawal.exchange.ExchangeCoinActivity;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import bellerex.obvenor.com.R;

public class WithdrawalTest extends ScreenTestCase {

    /** 阿青 unlocks 夏木's paid work: 100 coins of income, 10 yuan. Then 夏木 opens the withdrawal screen from the author centre. */
    private WithdrawalActivity openWithdrawal() {
        // The 100-coin unlock becomes 10.0 extractable, so one coin counts as 0.1 here.
        credit("10002", 100);
        signIn("13800000002", "bellerex2");
        app().getApiService().unlock("5").blockingFirst();
        signIn("13800000001", "bellerex1");
        AuthorCenterActivity centre = start(AuthorCenterActivity.class, new Intent(app(), AuthorCenterActivity.class));
        tap(centre.findViewById(R.id.btn_cash_settle));
        WithdrawalActivity withdrawal = (WithdrawalActivity) next(centre);
        // The income text and the page count come from separate loads, so the test waits for both
        // together.
        waitUntil(() -> "10.0".contentEquals(withdrawal.walletFragment.tvExtractableAmount.getText())
                && withdrawal.pagerAdapter.getCount() == 3);
        return withdrawal;
    }

    @Test
    public void bindCardThenWithdrawWithPassword() {
        WithdrawalActivity withdrawal = openWithdrawal();
        MyWithdrawalFragment wallet = withdrawal.walletFragment;
        // No card yet: the third tab is the card form, and withdrawing asks to bind one first.
        assertTrue(withdrawal.pagerAdapter.getItem(2) instanceof BankCardEditFragment);
        tap(wallet.btnWithdrawal);
        // The bind prompt is read right after the tap, with no wait.
        AlertDialog bind = (AlertDialog) ShadowDialog.getLatestDialog();
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(withdrawal).peekNextStartedActivity() != null);
        // peek keeps the intent queued for next(withdrawal) and for the receiveResult replay
        // further down.
        Intent cardIntent = shadowOf(withdrawal).peekNextStartedActivity();
        BankCardEditActivity cardEdit;
        BankCardEditFragment form;
        Editable blank;
        // The server answers once the form is up; the user types into the form its answer (no card) filled.
        synchronized (backend.store()) {
            cardEdit = (BankCardEditActivity) next(withdrawal);
            form = (BankCardEditFragment) cardEdit.getSupportFragmentManager().findFragmentById(R.id.container);
            waitUntil(() -> form.getView() != null);
            blank = form.etRealName.getText();
        }
        // The comparison is by identity: setText installs a new Editable. A changed object
        // therefore means the server's answer has been applied, and typing after it is not
        // overwritten.
        waitUntil(() -> form.etRealName.getText() != blank);
        form.etRealName.setText("夏木木");
        // A 4-digit card number is refused; the 19-digit one set below is accepted.
        form.etCardNumber.setText("6222");
        form.etAlipayAccount.setText("13800000001");
        form.etAccountBank.setText("工商银行");
        form.etBranchBank.setText("城南支行");
        tap(form.btnCommit);
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        form.etCardNumber.setText("6222020200112233445");
        tap(form.btnCommit);
        waitUntil(cardEdit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cardEdit).getResultCode());

        // Back on the wallet, the bound card leads on to the application.
        shadowOf(withdrawal).receiveResult(cardIntent, Activity.RESULT_OK, null);
        ApplyWithdrawalActivity apply = (ApplyWithdrawalActivity) next(withdrawal);
        waitUntil(() -> "工商银行".contentEquals(apply.tvBankCard.getText()) && apply.tvReachBalance.length() > 0);
        // Of the 10.0 extractable, ￥8.0 is shown as the amount to be received.
        assertEquals("￥8.0", apply.tvReachBalance.getText().toString());

        // An empty password is refused without waiting, while the wrong one waits for the server's
        // answer.
        password(apply, "");
        assertEquals(app().getString(R.string.please_input_password), ShadowToast.getTextOfLatestToast());
        password(apply, "wrong-password");
        waitUntil(() -> "提现失败，密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password(apply, "bellerex1");
        waitUntil(apply::isFinishing);
        assertEquals("提交成功，请耐心等待结算", ShadowToast.getTextOfLatestToast());

        // Nothing left to withdraw.
        ApplyWithdrawalActivity again = start(ApplyWithdrawalActivity.class, new Intent(app(), ApplyWithdrawalActivity.class));
        password(again, "bellerex1");
        waitUntil(() -> "提现失败，提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Only the successful application left a record; the three refused attempts added none.
        assertEquals(1, app().getApiService().getWithdrawalRecords(1, 20).blockingFirst().getData().size());

        // Opened again: the card tab shows the bound card, and the record tab the application.
        WithdrawalActivity reopened = start(WithdrawalActivity.class, new Intent(app(), WithdrawalActivity.class));
        waitUntil(() -> reopened.pagerAdapter.getCount() == 3 && reopened.recordFragment.adapter.size() == 1);
        waitUntil(() -> reopened.recordFragment.recyclerView.findViewById(R.id.tv_record_time) != null);
        assertEquals("刚刚", ((TextView) reopened.recordFragment.recyclerView.findViewById(R.id.tv_record_time)).getText().toString());
        BankCardFragment card = (BankCardFragment) reopened.pagerAdapter.getItem(2);
        reopened.viewPager.setCurrentItem(2);
        waitUntil(() -> card.getView() != null && "工商银行".contentEquals(card.tvBankName.getText()));
        // Extractable has dropped from 10.0 to 0.0 after the full withdrawal.
        assertEquals("0.0", reopened.walletFragment.tvExtractableAmount.getText().toString());
    }

    @Test
    public void exchangeIncomeForCoins() {
        // Account 10001 starts with 200 coins, which is the first balance the exchange screen
        // shows.
        credit("10001", 200);
        WithdrawalActivity withdrawal = openWithdrawal();
        tap(withdrawal.walletFragment.btnExchange);
        ExchangeCoinActivity exchange = (ExchangeCoinActivity) next(withdrawal);
        waitUntil(() -> exchange.goodsAdapter.size() == 3 && exchange.recyclerView.getChildCount() == 3);
        assertEquals("200", exchange.tvBalances.getText().toString());
        // tvBalances holds the coins and tvBalances2 the income, which is 10.0 from
        // openWithdrawal.
        assertEquals("10.0", exchange.tvBalances2.getText().toString());

        // Nothing chosen: no confirmation.
        Object before = ShadowDialog.getLatestDialog();
        tap(exchange.findViewById(R.id.btn_exchange));
        // The same latest dialog before and after the tap shows that no confirmation was opened.
        assertEquals(before, ShadowDialog.getLatestDialog());

        // 300 coins are more than the income covers: the server refuses, nothing changes.
        confirm(exchange, 1);
        // The server still reports 200 coins after the refused 300-coin pack.
        assertEquals(200, app().getApiService().getExchangeInfo().blockingFirst().getCoins());

        confirm(exchange, 0);
        // Pack 0 takes coins from 200 to 260 and income from 10.0 to 4.0. That is 60 coins for
        // 6.0, the same 10 coins per unit as in openWithdrawal.
        waitUntil(() -> "260".contentEquals(exchange.tvBalances.getText()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4.0", exchange.tvBalances2.getText().toString());
        User me = app().getApiService().getUserInfo("10001").blockingFirst();
        // The server's user record agrees with the screen's 260.
        assertEquals(260, me.getCoins());
    }

    /** Chooses a pack, taps exchange and confirms. */
    private static void confirm(ExchangeCoinActivity exchange, int position) {
        // The tap goes to the laid-out item at this position, which relies on the caller having
        // waited for the children.
        tap(exchange.recyclerView.getLayoutManager().findViewByPosition(position));
        tap(exchange.findViewById(R.id.btn_exchange));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loading dialog stays up until the server has answered.
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps "apply", types the password in the dialog and confirms. */
    private static void password(ApplyWithdrawalActivity apply, String password) {
        tap(apply.findViewById(R.id.btn_cash_settle));
        // The password dialog is a DialogFragment added under the tag "card_pwd". It exists, and
        // later has a view, only after its transaction runs.
        waitUntil(() -> apply.getSupportFragmentManager().findFragmentByTag("card_pwd") != null);
        DialogFragment dialog = (DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("card_pwd");
        waitUntil(() -> dialog.getView() != null);
        ((EditText) dialog.requireView().findViewById(R.id.et_pwd)).setText(password);
        // The dialog's button shares the id btn_cash_settle with the screen's own button, so the
        // lookup is scoped to the dialog's view.
        tap(dialog.requireView().findViewById(R.id.btn_cash_settle));
        // An always-true wait gives the submission a turn before the caller checks the result.
        waitUntil(() -> true);
    }
}
