/*
 * Provides the history screen's pager adapter, built on the activity's support fragment manager,
 * and two history list fragments. The two fragments are told apart by their names and by the type
 * 0 or 1 passed to newInstance.
 */
package com.obvenor.bellerex.module.mine.history;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;

import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger bindings of MyHistoryListActivity: its pager adapter and one list fragment per tab.
 */
@dagger.Module
public abstract class MyHistoryListModule {

    @ActivityScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(MyHistoryListActivity activity) {
        // The adapter is built from the activity's support fragment manager, so this needs the
        // activity itself.
        return new FragmentPagerAdapter(activity.getSupportFragmentManager());
    }

    @ActivityScoped
    @Provides
    @Named("footprint")
    static MyHistoryArticleListFragment provideFootprintFragment() {
        // newInstance stores 0 under "type" in the fragment's arguments.
        // MyHistoryArticleListModule.provideType reads it back from there for the presenter's
        // request.
        return MyHistoryArticleListFragment.newInstance(0);
    }

    @ActivityScoped
    @Provides
    @Named("likes")
    static MyHistoryArticleListFragment provideLikesFragment() {
        // Type 1 takes the same path as type 0, ending in the presenter's request as its type
        // argument.
        return MyHistoryArticleListFragment.newInstance(1);
    }
}
