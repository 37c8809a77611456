/*
 * Registers PickTimeSheetFragment with the Android injector, using a fragment-scoped subcomponent
 * that has no modules of its own.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.time.PickTimeSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent here is what makes its Factory injectable into the binding method.
 */
@Module(subcomponents = FragmentBindingModule_InjectPickTimeSheetFragment.PickTimeSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectPickTimeSheetFragment {
  private FragmentBindingModule_InjectPickTimeSheetFragment() {}

  /**
   * Adds the factory under the fragment's class key; a duplicate key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(PickTimeSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickTimeSheetFragmentSubcomponent.Factory builder);

  /**
   * Dependencies come only from the parent component plus the fragment instance itself.
   */
  @Subcomponent
  @FragmentScoped
  public interface PickTimeSheetFragmentSubcomponent extends AndroidInjector<PickTimeSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickTimeSheetFragment> {}
  }
}
