package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListFragment;
import com.obvenor.bellerex.module.home.section.event.ArticleEventListModule;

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
@Module(subcomponents = FragmentBindingModule_InjectArticleEventListFragment.ArticleEventListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectArticleEventListFragment {
    private FragmentBindingModule_InjectArticleEventListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ArticleEventListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleEventListFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {ArticleEventListModule.class})
    public interface ArticleEventListFragmentSubcomponent extends AndroidInjector<ArticleEventListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArticleEventListFragment> {
        }
    }

}
