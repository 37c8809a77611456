/*
 * Hosts the author's withdrawal tabs in a ViewPager backed by an injected pager adapter. onCreate
 * wires the adapter and tab strip, adds the wallet and record pages, then asks the presenter about
 * a bank card. bankCardExist later passes that answer to the wallet fragment and adds a third page
 * whose fragment depends on it.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordFragment;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;
import com.obvenor.bellerex.module.base.CommonBaseActivity;

import dagger.Lazy;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Shows two fixed tabs from onCreate; a third "complete info" tab is added only by bankCardExist.
 */
public class WithdrawalActivity extends CommonBaseActivity<WithdrawalContract.Presenter>
        implements WithdrawalContract.View {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * Dagger Lazy builds a fragment only on its first get(), so only the one that bankCardExist
     * picks is ever created.
     */
    @Inject
    public Lazy<BankCardFragment> cardFragmentProvider;
    @Inject
    public Lazy<BankCardEditFragment> cardEditFragmentProvider;
    @Inject
    public FragmentPagerAdapter pagerAdapter;
    @Inject
    public MyWithdrawalFragment walletFragment;
    @Inject
    public WithdrawalRecordFragment recordFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);

        // Set up the ViewPager with the sections adapter.
        viewPager.setOffscreenPageLimit(3);
        // With an offscreen limit of 3, all three tab pages stay alive while switching tabs.
        viewPager.setAdapter(pagerAdapter);

        // Linked before any page exists. The tab strip takes its titles from the adapter and is
        // refreshed by the notifyDataSetChanged in bankCardExist.
        tabLayout.setupWithViewPager(viewPager);

        pagerAdapter.addPage(getString(R.string.my_wallet), walletFragment);
        pagerAdapter.addPage(getString(R.string.withdrawal_record), recordFragment);

        presenter.checkBankCard();
    }

    @Override
    public void bankCardExist(boolean hasBankCard) {
        walletFragment.setBankCardBound(hasBankCard);

        if (hasBankCard) {
            pagerAdapter.addPage(getString(R.string.complete_info), cardFragmentProvider.get());
        } else {
            pagerAdapter.addPage(getString(R.string.complete_info), cardEditFragmentProvider.get());
        }

        // Needed so the pager and tabs pick up a page added after the pager was already showing.
        pagerAdapter.notifyDataSetChanged();
    }
}
