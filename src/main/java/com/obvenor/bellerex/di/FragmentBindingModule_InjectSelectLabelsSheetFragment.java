/*
 * Gives SelectLabelsSheetFragment a dedicated Dagger subcomponent and binds its factory into the
 * parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.label.SelectLabelsSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectSelectLabelsSheetFragment.SelectLabelsSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSelectLabelsSheetFragment {
  private FragmentBindingModule_InjectSelectLabelsSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectLabelsSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLabelsSheetFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for every injection, so FragmentScoped objects are not shared
   * between two injected sheets.
   */
  @Subcomponent
  @FragmentScoped
  public interface SelectLabelsSheetFragmentSubcomponent extends AndroidInjector<SelectLabelsSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLabelsSheetFragment> {}
  }
}
