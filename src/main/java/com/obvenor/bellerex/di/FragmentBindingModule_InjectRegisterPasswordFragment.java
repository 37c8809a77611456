/*
 * Wires RegisterPasswordFragment into the Android injector: its class maps to a factory for a
 * subcomponent built from RegisterPasswordModule and scoped to one fragment.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.register.RegisterPasswordFragment;
import com.obvenor.bellerex.module.accounts.register.RegisterPasswordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectRegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectRegisterPasswordFragment {
  /**
   * The private constructor stops anyone from instantiating this holder class.
   */
  private FragmentBindingModule_InjectRegisterPasswordFragment() {}

  /**
   * The injector looks up this entry by the fragment's class, creates a subcomponent, and injects
   * the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegisterPasswordModule.class)
  @FragmentScoped
  public interface RegisterPasswordFragmentSubcomponent extends AndroidInjector<RegisterPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPasswordFragment> {}
  }
}
