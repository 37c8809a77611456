/*
 * Maps PopularAlbumGridFragment to a factory for a subcomponent that uses PopularAlbumGridModule,
 * so each injection of that fragment gets its own scoped bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.search.home.album.PopularAlbumGridFragment;
import com.obvenor.bellerex.module.search.home.album.PopularAlbumGridModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectPopularAlbumGridFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectPopularAlbumGridFragment.PopularAlbumGridFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPopularAlbumGridFragment {
    private FragmentBindingModule_InjectPopularAlbumGridFragment() {}

    /**
     * The injector's lookup uses the fragment's runtime class, so a subclass of
     * PopularAlbumGridFragment would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(PopularAlbumGridFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularAlbumGridFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {PopularAlbumGridModule.class})
    public interface PopularAlbumGridFragmentSubcomponent extends AndroidInjector<PopularAlbumGridFragment> {
        // create(fragment) makes the fragment itself injectable inside PopularAlbumGridModule.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopularAlbumGridFragment> {}
    }
}
