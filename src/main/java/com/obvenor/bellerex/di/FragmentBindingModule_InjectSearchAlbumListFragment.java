/*
 * Registers SearchAlbumListFragment with the Android injector: its class maps to a factory, and
 * each injection builds a subcomponent from SearchAlbumListModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectSearchAlbumListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectSearchAlbumListFragment.SearchAlbumListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSearchAlbumListFragment {
    /**
     * Never instantiated; Dagger reads only this class's annotations.
     */
    private FragmentBindingModule_InjectSearchAlbumListFragment() {}

    /**
     * Because the value is a factory, a new subcomponent is made on each lookup, not one shared
     * object.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchAlbumListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchAlbumListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {SearchAlbumListModule.class})
    public interface SearchAlbumListFragmentSubcomponent extends AndroidInjector<SearchAlbumListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchAlbumListFragment> {}
    }
}
