/*
 * Registers SearchLabelListFragment with the Android injector, where each injection builds a
 * subcomponent from SearchLabelListModule that is scoped to that fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListFragment;
import com.obvenor.bellerex.module.search.result.labels.SearchLabelListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchLabelListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchLabelListFragment.SearchLabelListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchLabelListFragment {
    /**
     * The private constructor stops anyone from instantiating this holder class.
     */
    private FragmentBindingModule_InjectSearchLabelListFragment() {}

    /**
     * The value is a factory, so each injection gets a new subcomponent, and a duplicate class key
     * in one component fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchLabelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLabelListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchLabelListModule.class})
    public interface SearchLabelListFragmentSubcomponent extends AndroidInjector<SearchLabelListFragment> {
        // create(fragment) binds the passed fragment inside the new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLabelListFragment> {}
    }
}
