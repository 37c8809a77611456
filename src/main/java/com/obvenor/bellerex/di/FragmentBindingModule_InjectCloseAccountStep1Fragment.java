/*
 * Lets CloseAccountStep1Fragment be member-injected. The binding places this subcomponent's
 * factory in the parent's class-keyed map, and each injection call builds a new subcomponent that
 * draws only on parent bindings and the fragment itself.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep1Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectCloseAccountStep1Fragment.CloseAccountStep1FragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCloseAccountStep1Fragment {
  private FragmentBindingModule_InjectCloseAccountStep1Fragment() {}

  /**
   * Declaring a second map entry for CloseAccountStep1Fragment.class anywhere in the graph is a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(CloseAccountStep1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseAccountStep1FragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CloseAccountStep1FragmentSubcomponent extends AndroidInjector<CloseAccountStep1Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountStep1Fragment> {}
  }
}
