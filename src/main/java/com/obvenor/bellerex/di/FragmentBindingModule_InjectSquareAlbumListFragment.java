/*
 * Registers a Dagger subcomponent for SquareAlbumListFragment built from SquareAlbumListModule,
 * and puts its factory into the parent's class-keyed injector map so dagger-android can create one
 * subcomponent per injection.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.square.album.SquareAlbumListFragment;
import com.obvenor.bellerex.module.square.album.SquareAlbumListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSquareAlbumListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSquareAlbumListFragment.SquareAlbumListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSquareAlbumListFragment {
    private FragmentBindingModule_InjectSquareAlbumListFragment() {}

    /**
     * The key must match the fragment's runtime class exactly, and a duplicate key fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(SquareAlbumListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SquareAlbumListFragmentSubcomponent.Factory builder);

    /**
     * FragmentScoped bindings are shared within one subcomponent instance only.
     */
    @FragmentScoped
    @Subcomponent(modules = {SquareAlbumListModule.class})
    public interface SquareAlbumListFragmentSubcomponent extends AndroidInjector<SquareAlbumListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SquareAlbumListFragment> {}
    }
}
