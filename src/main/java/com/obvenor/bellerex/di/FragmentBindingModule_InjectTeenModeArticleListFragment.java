package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListFragment;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps a Fragment to an injector subcomponent.
 * Whenever the component is asked to inject a supported type instance, it has access to the injector subcomponents within this module.
 * If the passed object matches one of the subcomponent's factories in the multibinding map (bindAndroidInjectorFactory),
 * then the instance is passed to a new injector instance of the subcomponent.
 */
@Module(subcomponents = FragmentBindingModule_InjectTeenModeArticleListFragment.TeenModeArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectTeenModeArticleListFragment {
    private FragmentBindingModule_InjectTeenModeArticleListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(TeenModeArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeenModeArticleListFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {TeenModeArticleListModule.class})
    public interface TeenModeArticleListFragmentSubcomponent extends AndroidInjector<TeenModeArticleListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeenModeArticleListFragment> {
        }
    }

}
