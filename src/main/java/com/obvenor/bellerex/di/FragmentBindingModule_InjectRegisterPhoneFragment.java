/*
 * Registers RegisterPhoneFragment with the Android injector, backed by a per-fragment subcomponent
 * that uses RegisterPhoneModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.register.RegisterPhoneFragment;
import com.obvenor.bellerex.module.accounts.register.RegisterPhoneModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectRegisterPhoneFragment.RegisterPhoneFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectRegisterPhoneFragment {
  private FragmentBindingModule_InjectRegisterPhoneFragment() {}

  /**
   * A second entry for RegisterPhoneFragment.class in the same component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegisterPhoneModule.class)
  @FragmentScoped
  public interface RegisterPhoneFragmentSubcomponent extends AndroidInjector<RegisterPhoneFragment> {
    /**
     * create(fragment) binds the fragment so RegisterPhoneModule can inject it into its
     * dependencies.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPhoneFragment> {}
  }
}
