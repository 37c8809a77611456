/*
 * Supplies the reward-list activity's pager adapter and its two list fragments. The two fragments
 * share one type and differ only by their @Named qualifier and the type argument passed to
 * newInstance.
 */
package com.obvenor.bellerex.module.mine.reward;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;

import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger bindings of MyRewardListActivity: its pager adapter and one list fragment per tab.
 */
@dagger.Module
public abstract class MyRewardListModule {

    /**
     * Activity scope keeps one adapter per activity component, so every place that injects it gets
     * the same instance.
     */
    @ActivityScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(MyRewardListActivity activity) {
        return new FragmentPagerAdapter(activity.getSupportFragmentManager());
    }

    @ActivityScoped
    @Provides
    @Named("reward")
    static MyRewardArticleListFragment provideRewardFragment() {
        return MyRewardArticleListFragment.newInstance(2);
    }

    @ActivityScoped
    @Provides
    @Named("unlock")
    static MyRewardArticleListFragment provideUnlockFragment() {
        return MyRewardArticleListFragment.newInstance(3);
    }
}
