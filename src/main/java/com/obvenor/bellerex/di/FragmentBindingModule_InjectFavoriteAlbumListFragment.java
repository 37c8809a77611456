package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListModule;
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
@Module(subcomponents = FragmentBindingModule_InjectFavoriteAlbumListFragment.FavoriteAlbumListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFavoriteAlbumListFragment {
    /**
     * Robust patch hook; keep it public, static and with this exact name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger needs no instance, because the module declares only abstract bindings.
     */
    private FragmentBindingModule_InjectFavoriteAlbumListFragment() {}

    /**
     * Bind SubComponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoriteAlbumListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteAlbumListFragmentSubcomponent.Factory builder);


    /**
     * The map lookup uses the exact class FavoriteAlbumListFragment, so a subclass of it finds no
     * factory and injection fails at runtime.
     */
    @FragmentScoped
    @Subcomponent(modules = {FavoriteAlbumListModule.class})
    public interface FavoriteAlbumListFragmentSubcomponent
            extends AndroidInjector<FavoriteAlbumListFragment> {

        // create(fragment) starts a fresh subcomponent holding that fragment as a binding.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoriteAlbumListFragment> {
        }
    }

}
