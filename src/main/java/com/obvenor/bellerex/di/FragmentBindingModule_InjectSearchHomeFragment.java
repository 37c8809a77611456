/*
 * Maps SearchHomeFragment to a factory that builds a subcomponent from SearchHomeModule, giving
 * each injected instance its own scoped bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.home.SearchHomeFragment;
import com.obvenor.bellerex.module.search.home.SearchHomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchHomeFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchHomeFragment.SearchHomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchHomeFragment {
    private FragmentBindingModule_InjectSearchHomeFragment() {}

    /**
     * Keyed by the exact class; the injector creates a subcomponent from this factory and injects
     * the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchHomeFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchHomeModule.class})
    public interface SearchHomeFragmentSubcomponent extends AndroidInjector<SearchHomeFragment> {
        // The fragment given to create is bound for use by SearchHomeModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchHomeFragment> {}
    }
}
