/*
 * Maps CloseAccountStep3Fragment to a factory for its own fragment-scoped subcomponent. When that
 * fragment is injected, the map lookup finds this factory, creates a subcomponent around the
 * instance and fills its members from parent-level bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep3Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectCloseAccountStep3Fragment.CloseAccountStep3FragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCloseAccountStep3Fragment {
  private FragmentBindingModule_InjectCloseAccountStep3Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(CloseAccountStep3Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseAccountStep3FragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CloseAccountStep3FragmentSubcomponent extends AndroidInjector<CloseAccountStep3Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountStep3Fragment> {}
  }
}
