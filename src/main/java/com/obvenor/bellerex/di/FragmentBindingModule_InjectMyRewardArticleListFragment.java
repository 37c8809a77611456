/*
 * Adds MyRewardArticleListFragment to the Android injector map, so that each injection creates a
 * subcomponent built from MyRewardArticleListModule and fills the fragment's injected fields from
 * it.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListFragment;
import com.obvenor.bellerex.module.mine.reward.article.MyRewardArticleListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectMyRewardArticleListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectMyRewardArticleListFragment.MyRewardArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMyRewardArticleListFragment {
    private FragmentBindingModule_InjectMyRewardArticleListFragment() {}

    /**
     * The map value is a factory rather than a subcomponent, so the injector builds a new one on
     * each lookup.
     */
    @Binds
    @IntoMap
    @ClassKey(MyRewardArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyRewardArticleListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {MyRewardArticleListModule.class})
    public interface MyRewardArticleListFragmentSubcomponent extends AndroidInjector<MyRewardArticleListFragment> {
        // create(fragment) binds the passed fragment inside the new subcomponent, where
        // MyRewardArticleListModule bindings can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyRewardArticleListFragment> {}
    }
}
