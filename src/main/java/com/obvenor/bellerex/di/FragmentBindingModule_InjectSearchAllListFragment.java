/*
 * Lets SearchAllListFragment be injected through its own subcomponent, built from
 * SearchAllListModule and scoped to a single fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.all.SearchAllListFragment;
import com.obvenor.bellerex.module.search.result.all.SearchAllListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchAllListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchAllListFragment.SearchAllListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchAllListFragment {
    private FragmentBindingModule_InjectSearchAllListFragment() {}

    /**
     * The key is SearchAllListFragment.class; a duplicate key in one component fails the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchAllListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchAllListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchAllListModule.class})
    public interface SearchAllListFragmentSubcomponent extends AndroidInjector<SearchAllListFragment> {
        // The fragment passed to create is available as a binding to SearchAllListModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchAllListFragment> {}
    }
}
