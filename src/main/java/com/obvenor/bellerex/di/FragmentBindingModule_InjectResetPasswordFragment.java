/*
 * Maps ResetPasswordFragment to a factory for a fragment-scoped subcomponent built from
 * ResetPasswordModule, so the Android injector can fill the fragment's members.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordFragment;
import com.obvenor.bellerex.module.accounts.password.ResetPasswordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holder for the subcomponent declaration and its map binding.
 */
@Module(subcomponents = FragmentBindingModule_InjectResetPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectResetPasswordFragment {
  private FragmentBindingModule_InjectResetPasswordFragment() {}

  /**
   * Matched only on the exact class ResetPasswordFragment; the injector then creates a
   * subcomponent and injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ResetPasswordModule.class)
  @FragmentScoped
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
