/*
 * Hosts two MyHistoryArticleListFragment pages, injected under the names "footprint" and "likes",
 * in a ViewPager driven by the injected FragmentPagerAdapter. A RoundNavigatorAdapter-backed
 * indicator is set up against the pager. The pager and indicator are wired first, and the pages
 * are added to the adapter last.
 */
package com.obvenor.bellerex.module.mine.history;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class MyHistoryListActivity
        extends CommonBaseActivity<DefaultPresenter> {

    @Inject public FragmentPagerAdapter pagerAdapter;

    @Inject @Named("footprint") public MyHistoryArticleListFragment footprintFragment;
    @Inject @Named("likes") public MyHistoryArticleListFragment likesFragment;

    @BindView(R.id.tab_pager_indicator) public ViewPagerIndicator tabPagerIndicator;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_list);
        ButterKnife.bind(this);

        // With only two pages, a limit of 2 keeps both fragments alive when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter());
        tabPagerIndicator.setup(viewPager);

        // The order of the addPage calls sets the tab order: footprint is first and likes is
        // second.
        pagerAdapter.addPage(getString(R.string.footprint), footprintFragment);
        pagerAdapter.addPage(getString(R.string.likes), likesFragment);
    }
}
