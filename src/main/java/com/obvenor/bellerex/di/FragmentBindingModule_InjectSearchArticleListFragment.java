/*
 * Adds SearchArticleListFragment to the class-keyed injector map, so each injection creates a
 * fragment-scoped subcomponent built from SearchArticleListModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListFragment;
import com.obvenor.bellerex.module.search.result.articles.SearchArticleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchArticleListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchArticleListFragment.SearchArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchArticleListFragment {
    /**
     * The private constructor stops anyone from instantiating this holder class.
     */
    private FragmentBindingModule_InjectSearchArticleListFragment() {}

    /**
     * The injector matches the exact runtime class, so a subclass of this fragment would not find
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchArticleListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchArticleListModule.class})
    public interface SearchArticleListFragmentSubcomponent extends AndroidInjector<SearchArticleListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchArticleListFragment> {}
    }
}
