/*
 * Supplies the recommend activity's pager adapter and three activity-scoped list fragments. One
 * helper builds every fragment and records its tab index both in a field and in the fragment's
 * arguments. The list module reads the index back from those arguments.
 */
package com.obvenor.bellerex.module.home.section.recommend;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.home.section.recommend.list.SectionRecommendListFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of the recommend page: its pager adapter and one list per tab, told apart by the
 * "type" argument (0 daily, 1 monthly, 2 total).
 */
@Module
public abstract class SectionRecommendModule {

    @ActivityScoped
    @Provides
    static FragmentPagerAdapter providePagerAdapter(SectionRecommendActivity activity) {
        return new FragmentPagerAdapter(activity.getSupportFragmentManager());
    }

    @ActivityScoped
    @Provides
    @Named("daily")
    static SectionRecommendListFragment provideDailyFragment() {
        return createFragment(0);
    }

    @ActivityScoped
    @Provides
    @Named("monthly")
    static SectionRecommendListFragment provideMonthlyFragment() {
        return createFragment(1);
    }

    @ActivityScoped
    @Provides
    @Named("total")
    static SectionRecommendListFragment provideTotalFragment() {
        return createFragment(2);
    }

    private static SectionRecommendListFragment createFragment(int type) {
        SectionRecommendListFragment fragment = new SectionRecommendListFragment();
        // sectionIndex is set directly on the instance, but provideType reads the "type" argument,
        // and fragment arguments are kept when the system recreates a fragment.
        fragment.sectionIndex = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
}
