package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListModule;
import com.meituan.robust.ChangeQuickRedirect;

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
@Module(subcomponents = FragmentBindingModule_InjectFavoriteArticleListFragment.FavoriteArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFavoriteArticleListFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private FragmentBindingModule_InjectFavoriteArticleListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoriteArticleListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteArticleListFragmentSubcomponent.Factory builder);


    @FragmentScoped
    @Subcomponent(modules = {FavoriteArticleListModule.class})
    public interface FavoriteArticleListFragmentSubcomponent
            extends AndroidInjector<FavoriteArticleListFragment> {

        // The fragment handed to create is bound inside the graph and can be injected into
        // FavoriteArticleListModule providers.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteArticleListFragment> {
        }
    }

}
