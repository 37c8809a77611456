/*
 * Gives RankingListFragment a per-instance subcomponent built from RankingListModule, which the
 * Android injector finds through the fragment's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.detail.ranking.RankingListFragment;
import com.obvenor.bellerex.module.user.detail.ranking.RankingListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectRankingListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectRankingListFragment.RankingListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectRankingListFragment {
    private FragmentBindingModule_InjectRankingListFragment() {}

    /**
     * The entry's value is a factory, so the injector creates a new subcomponent on each
     * injection.
     */
    @Binds
    @IntoMap
    @ClassKey(RankingListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RankingListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {RankingListModule.class})
    public interface RankingListFragmentSubcomponent extends AndroidInjector<RankingListFragment> {
        // create(fragment) binds that fragment so RankingListModule can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RankingListFragment> {}
    }
}
