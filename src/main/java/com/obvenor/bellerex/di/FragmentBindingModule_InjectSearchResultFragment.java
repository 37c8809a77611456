/*
 * Lets dagger-android inject SearchResultFragment: the parent component gets this subcomponent as
 * a child and a map entry from the fragment's class to its factory, and each injection builds a
 * fresh subcomponent wired from SearchResultModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.SearchResultFragment;
import com.obvenor.bellerex.module.search.result.SearchResultModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchResultFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchResultFragment {
    private FragmentBindingModule_InjectSearchResultFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SearchResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory builder);

    /**
     * FragmentScoped bindings live once per subcomponent instance, so each injected fragment gets
     * its own copies.
     */
    @FragmentScoped
    @Subcomponent(modules = {SearchResultModule.class})
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
        // Dagger generates the implementation; its inherited create method takes the fragment
        // being injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
    }
}
