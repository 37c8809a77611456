/*
 * Gives SelectScopeSheetFragment a dedicated Dagger subcomponent and binds its factory into the
 * parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.scope.SelectScopeSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectSelectScopeSheetFragment.SelectScopeSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSelectScopeSheetFragment {
  private FragmentBindingModule_InjectSelectScopeSheetFragment() {}

  /**
   * Without this entry, dagger-android finds no factory for the sheet's class and injection of it
   * fails with an exception.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectScopeSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectScopeSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectScopeSheetFragmentSubcomponent extends AndroidInjector<SelectScopeSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectScopeSheetFragment> {}
  }
}
