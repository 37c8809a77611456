/*
 * Wires UserSearchAlbumListFragment into class-keyed injection. When the fragment asks to be
 * injected, the factory bound here builds a subcomponent from UserSearchAlbumListModule plus the
 * parent graph and fills the fragment's @Inject members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.search.album.UserSearchAlbumListFragment;
import com.obvenor.bellerex.module.user.search.album.UserSearchAlbumListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectUserSearchAlbumListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectUserSearchAlbumListFragment.UserSearchAlbumListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectUserSearchAlbumListFragment {
    private FragmentBindingModule_InjectUserSearchAlbumListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(UserSearchAlbumListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSearchAlbumListFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules = {UserSearchAlbumListModule.class})
    public interface UserSearchAlbumListFragmentSubcomponent extends AndroidInjector<UserSearchAlbumListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserSearchAlbumListFragment> {}
    }
}
