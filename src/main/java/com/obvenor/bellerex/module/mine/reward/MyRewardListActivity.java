/*
 * Shows two tabbed pages of article lists in a view pager. The adapter and both list fragments are
 * injected, and the "reward" and "unlock" qualifiers tell the two fragments apart. onCreate
 * connects the pager, the adapter and the round tab indicator, then adds the two pages.
 */
package com.obvenor.bellerex.module.mine.reward;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.CommonBaseActivity;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;
import com.obvenor.bellerex.widget.tabindicator.RoundNavigatorAdapter;
import com.obvenor.bellerex.widget.tabindicator.ViewPagerIndicator;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import javax.inject.Inject;
import javax.inject.Named;

import bellerex.obvenor.com.R;

public class MyRewardListActivity extends CommonBaseActivity<DefaultPresenter> {

    @BindView(R.id.tab_pager_indicator) public ViewPagerIndicator tabPagerIndicator;
    @BindView(R.id.view_pager) public ViewPager viewPager;
    @Inject public FragmentPagerAdapter pagerAdapter;
    /**
     * This field and the next have the same type, so only the qualifier decides which injected
     * instance each one receives.
     */
    @Inject @Named("reward") public MyRewardArticleListFragment rewardWorksFragment;
    @Inject @Named("unlock") public MyRewardArticleListFragment unlockWorksFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the favorite-list layout, which must supply the tab indicator and pager ids bound
        // here.
        setContentView(R.layout.activity_favorite_list);
        ButterKnife.bind(this);

        // A limit of 2 keeps both pages alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabPagerIndicator.setAdapter(new RoundNavigatorAdapter());
        tabPagerIndicator.setup(viewPager);

        // The order of the addPage calls sets the tab order: reward works at position 0, unlocked
        // works at position 1.
        pagerAdapter.addPage(getString(R.string.reward_works), rewardWorksFragment);
        pagerAdapter.addPage(getString(R.string.unlock_works), unlockWorksFragment);
    }
}
