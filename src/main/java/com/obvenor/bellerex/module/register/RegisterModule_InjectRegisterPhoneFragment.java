/*
 * Registers an injector for RegisterPhoneFragment. The module declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into the injector map under the fragment's
 * class, where DispatchingAndroidInjector looks it up when the fragment asks to be injected.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RegisterModule_InjectRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.class
)
public abstract class RegisterModule_InjectRegisterPhoneFragment {
  /**
   * Private, so nothing outside the class can instantiate the module.
   */
  private RegisterModule_InjectRegisterPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface RegisterPhoneFragmentSubcomponent extends AndroidInjector<RegisterPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPhoneFragment> {}
  }
}
