/*
 * Gives SelectAlbumSheetFragment its own Dagger subcomponent and maps the fragment's class to that
 * subcomponent's factory, so dagger-android can inject the sheet.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.album.SelectAlbumSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectSelectAlbumSheetFragment.SelectAlbumSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSelectAlbumSheetFragment {
  private FragmentBindingModule_InjectSelectAlbumSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectAlbumSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAlbumSheetFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so only the parent component's bindings and the fragment instance
   * itself are available; the order of these two annotations has no effect.
   */
  @Subcomponent
  @FragmentScoped
  public interface SelectAlbumSheetFragmentSubcomponent extends AndroidInjector<SelectAlbumSheetFragment> {
    /**
     * Dagger generates this factory from the declaration.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAlbumSheetFragment> {}
  }
}
