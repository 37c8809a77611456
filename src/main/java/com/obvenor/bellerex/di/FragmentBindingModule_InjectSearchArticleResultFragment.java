/*
 * Registers SearchArticleResultFragment with the Android injector, mapping its class to a factory
 * for a subcomponent that uses SearchArticleResultModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchArticleResultFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchArticleResultFragment {
    private FragmentBindingModule_InjectSearchArticleResultFragment() {}

    /**
     * The injector looks up this factory, calls create with the fragment, and then calls inject on
     * the result.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchArticleResultFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchArticleResultFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchArticleResultModule.class})
    public interface SearchArticleResultFragmentSubcomponent extends AndroidInjector<SearchArticleResultFragment> {
        // Binding the fragment in create lets SearchArticleResultModule depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchArticleResultFragment> {}
    }
}
