/*
 * Lets RegisterFragment be injected through a fragment-scoped subcomponent that uses
 * RegisterModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.register.RegisterFragment;
import com.obvenor.bellerex.module.accounts.register.RegisterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectRegisterFragment {
  private FragmentBindingModule_InjectRegisterFragment() {}

  /**
   * Maps RegisterFragment.class to the factory; a duplicate key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegisterModule.class)
  @FragmentScoped
  public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterFragment> {}
  }
}
