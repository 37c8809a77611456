/*
 * Registers a Dagger subcomponent for SquareArticleListFragment built from
 * SquareArticleListModule, and puts its factory into the parent's class-keyed injector map so
 * dagger-android can create one subcomponent per injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.article.SquareArticleListFragment;
import com.obvenor.bellerex.module.square.article.SquareArticleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSquareArticleListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSquareArticleListFragment.SquareArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSquareArticleListFragment {
    private FragmentBindingModule_InjectSquareArticleListFragment() {}

    /**
     * Taking the Factory as a parameter works because the module's subcomponents attribute makes
     * it injectable in the parent.
     */
    @Binds
    @IntoMap
    @ClassKey(SquareArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareArticleListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SquareArticleListModule.class})
    public interface SquareArticleListFragmentSubcomponent extends AndroidInjector<SquareArticleListFragment> {
        // The inherited create method binds the fragment instance into this graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SquareArticleListFragment> {}
    }
}
