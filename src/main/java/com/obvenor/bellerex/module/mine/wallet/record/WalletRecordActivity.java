/*
 * Wallet record screen with two tabs, each a WalletRecordListFragment that differs only in its
 * "type" argument: 0 for the consume record page and 1 for the recharge record page. The pager
 * adapter keeps pages in the order they are added, and the TabLayout builds its tabs from that
 * adapter.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;

import com.obvenor.bellerex.utils.BundleUtils;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import bellerex.obvenor.com.R;

public class WalletRecordActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_record);
        // Binding must come before tabLayout and viewPager are used below.
        ButterKnife.bind(this);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager());
        Fragment consumeRecordFragment = new WalletRecordListFragment();
        // Arguments are attached before the fragment is handed to the adapter.
        consumeRecordFragment.setArguments(BundleUtils.of("type", 0));
        pagerAdapter.addPage(getString(R.string.consume_record), consumeRecordFragment);
        Fragment rechargeRecordFragment = new WalletRecordListFragment();
        rechargeRecordFragment.setArguments(BundleUtils.of("type", 1));
        pagerAdapter.addPage(getString(R.string.recharge_record), rechargeRecordFragment);
        viewPager.setAdapter(pagerAdapter);
        // This runs after setAdapter so the tabs can be created from the adapter's page titles,
        // consume first and recharge second.
        tabLayout.setupWithViewPager(viewPager);
    }
}
