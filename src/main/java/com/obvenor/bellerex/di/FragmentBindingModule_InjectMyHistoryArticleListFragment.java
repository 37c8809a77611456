/*
 * Lets the Android injector build a per-fragment subcomponent for MyHistoryArticleListFragment,
 * using bindings from MyHistoryArticleListModule, and inject the fragment's members through it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListFragment;
import com.obvenor.bellerex.module.mine.history.article.MyHistoryArticleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectMyHistoryArticleListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectMyHistoryArticleListFragment.MyHistoryArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMyHistoryArticleListFragment {
    private FragmentBindingModule_InjectMyHistoryArticleListFragment() {}

    /**
     * The map key is the fragment's class, so the injector finds this factory only when the
     * instance being injected is exactly MyHistoryArticleListFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(MyHistoryArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyHistoryArticleListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {MyHistoryArticleListModule.class})
    public interface MyHistoryArticleListFragmentSubcomponent extends AndroidInjector<MyHistoryArticleListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyHistoryArticleListFragment> {}
    }
}
