/*
 * Supplies the rankings screen's presenter and a pager adapter, each held once per activity scope.
 */
package com.obvenor.bellerex.module.home.section.ranking;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SectionRankingModule {

    @ActivityScoped
    @Binds
    abstract SectionRankingContract.Presenter bindSectionRankingPresenter(SectionRankingPresenter presenter);

    /**
     * The adapter is built on the activity's support fragment manager, so it depends on the
     * injected activity.
     */
    @ActivityScoped
    @Provides
    static FragmentPagerAdapter providePagerAdapter(SectionRankingActivity activity) {
        return new FragmentPagerAdapter(activity.getSupportFragmentManager());
    }
}
