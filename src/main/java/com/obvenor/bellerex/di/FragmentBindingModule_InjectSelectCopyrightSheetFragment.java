/*
 * Gives SelectCopyrightSheetFragment a dedicated Dagger subcomponent and binds its factory into
 * the parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.copyright.SelectCopyrightSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectSelectCopyrightSheetFragment.SelectCopyrightSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSelectCopyrightSheetFragment {
  private FragmentBindingModule_InjectSelectCopyrightSheetFragment() {}

  /**
   * At injection time dagger-android looks up the fragment's runtime class in this map, calls
   * create with the fragment, then calls inject on the returned subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCopyrightSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCopyrightSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectCopyrightSheetFragmentSubcomponent extends AndroidInjector<SelectCopyrightSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCopyrightSheetFragment> {}
  }
}
