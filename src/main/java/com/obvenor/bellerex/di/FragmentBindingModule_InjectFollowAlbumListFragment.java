/*
 * Makes FollowAlbumListFragment injectable through the class-keyed injector map. Its entry yields
 * the factory below, which creates one subcomponent per fragment instance using
 * FollowAlbumListModule together with everything the enclosing parent component provides.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.mine.followers.album.FollowAlbumListFragment;
import com.obvenor.bellerex.module.mine.followers.album.FollowAlbumListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Backs FragmentBindingModule.injectFollowAlbumListFragment(). The class name follows that method's name.
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectFollowAlbumListFragment.FollowAlbumListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectFollowAlbumListFragment {
    private FragmentBindingModule_InjectFollowAlbumListFragment() {}

    /**
     * Keyed on FollowAlbumListFragment.class; a duplicate key elsewhere in the graph stops the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(FollowAlbumListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowAlbumListFragmentSubcomponent.Factory builder);

    /**
     * Fragment-scoped objects here are created once per subcomponent and shared by every injection
     * point within it.
     */
    @FragmentScoped
    @Subcomponent(modules = {FollowAlbumListModule.class})
    public interface FollowAlbumListFragmentSubcomponent extends AndroidInjector<FollowAlbumListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowAlbumListFragment> {}
    }
}
