/*
 * Registers PopularLabelListFragment with the Android injector: each injection gets a subcomponent
 * built from PopularLabelListModule and scoped to that fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.home.label.PopularLabelListFragment;
import com.obvenor.bellerex.module.search.home.label.PopularLabelListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectPopularLabelListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectPopularLabelListFragment.PopularLabelListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPopularLabelListFragment {
    private FragmentBindingModule_InjectPopularLabelListFragment() {}

    /**
     * The injector finds this factory by PopularLabelListFragment.class, creates a subcomponent,
     * and calls inject on the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(PopularLabelListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularLabelListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {PopularLabelListModule.class})
    public interface PopularLabelListFragmentSubcomponent extends AndroidInjector<PopularLabelListFragment> {
        // The fragment passed to create is available as a binding to PopularLabelListModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopularLabelListFragment> {}
    }
}
