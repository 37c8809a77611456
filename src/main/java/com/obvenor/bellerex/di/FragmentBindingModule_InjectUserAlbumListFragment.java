/*
 * Registers UserAlbumListFragment with the class-keyed injector map. A component that installs
 * this module can build the child subcomponent below, which injects the fragment using
 * UserAlbumListModule and the parent's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListFragment;
import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        FragmentBindingModule_InjectUserAlbumListFragment.UserAlbumListFragmentSubcomponent.class,
})
public  abstract class FragmentBindingModule_InjectUserAlbumListFragment {
     public static ChangeQuickRedirect changeQuickRedirect;

     private FragmentBindingModule_InjectUserAlbumListFragment() {}

     // Binds the subcomponent factory into the map under UserAlbumListFragment's class; a request
     // for any other class never reaches it.
     @Binds
     @ClassKey(UserAlbumListFragment.class)
     @IntoMap
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserAlbumListFragmentSubcomponent.Factory builder);

     // A new subcomponent is made per injection, so @FragmentScoped objects from
     // UserAlbumListModule are not shared between two fragment instances.
     @FragmentScoped
     @Subcomponent(modules = {
            UserAlbumListModule.class,
      })
     public interface UserAlbumListFragmentSubcomponent extends AndroidInjector<UserAlbumListFragment> {

         @Subcomponent.Factory
         interface Factory extends AndroidInjector.Factory<UserAlbumListFragment> {}
     }
}
