/*
 * Registers AlbumActionSheetFragment for dagger.android injection. The factory is stored under the
 * fragment's class. Its subcomponent lists no modules, so it can only satisfy @Inject members with
 * bindings inherited from its parent and with the fragment instance passed to create.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.AlbumActionSheetFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * AlbumActionSheetFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectAlbumActionSheetFragment.AlbumActionSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectAlbumActionSheetFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectAlbumActionSheetFragment() {}

  /**
   * If nothing binds this key, injecting AlbumActionSheetFragment fails at runtime for lack of a
   * factory. A second binding fails the build as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AlbumActionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumActionSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface AlbumActionSheetFragmentSubcomponent extends AndroidInjector<AlbumActionSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AlbumActionSheetFragment> {
    }
  }
}
