/*
 * Registers a Dagger subcomponent that injects SearchLogFragment and files its factory in the
 * parent component's injector map under the fragment's class, where dagger-android looks it up
 * when the fragment asks to be injected; the subcomponent sees SearchLogModule plus the parent's
 * bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.log.SearchLogFragment;
import com.obvenor.bellerex.module.search.log.SearchLogModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchLogFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchLogFragment.SearchLogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchLogFragment {
    private FragmentBindingModule_InjectSearchLogFragment() {}

    /**
     * The key must be the fragment's exact runtime class, and a second entry with the same key
     * fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchLogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLogFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchLogModule.class})
    public interface SearchLogFragmentSubcomponent extends AndroidInjector<SearchLogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLogFragment> {}
    }
}
