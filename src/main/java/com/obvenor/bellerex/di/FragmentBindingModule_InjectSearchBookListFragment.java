/*
 * Makes SearchBookListFragment injectable through a per-fragment subcomponent that uses
 * SearchBookListModule and is found by the fragment's class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.books.SearchBookListFragment;
import com.obvenor.bellerex.module.search.result.books.SearchBookListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchBookListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchBookListFragment.SearchBookListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchBookListFragment {
    /**
     * Never constructed; Dagger uses only this class's annotations and abstract binding.
     */
    private FragmentBindingModule_InjectSearchBookListFragment() {}

    /**
     * Two entries for SearchBookListFragment.class in one component fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchBookListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchBookListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchBookListModule.class})
    public interface SearchBookListFragmentSubcomponent extends AndroidInjector<SearchBookListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchBookListFragment> {}
    }
}
