/*
 * Enables injection of MoreAlbumListFragment. A map entry keyed by its class yields the factory
 * below, which builds a fresh subcomponent per fragment using MoreAlbumListModule plus the parent
 * component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.morelist.album.MoreAlbumListFragment;
import com.obvenor.bellerex.module.morelist.album.MoreAlbumListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectMoreAlbumListFragment.MoreAlbumListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMoreAlbumListFragment {
  private FragmentBindingModule_InjectMoreAlbumListFragment() {}

  /**
   * Keyed by exact class, so a subclass of MoreAlbumListFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MoreAlbumListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreAlbumListFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped bindings are shared within one subcomponent only.
   */
  @Subcomponent(modules = MoreAlbumListModule.class)
  @FragmentScoped
  public interface MoreAlbumListFragmentSubcomponent extends AndroidInjector<MoreAlbumListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreAlbumListFragment> {}
  }
}
