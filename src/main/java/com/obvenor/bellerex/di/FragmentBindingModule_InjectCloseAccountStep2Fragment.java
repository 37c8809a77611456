/*
 * Registers CloseAccountStep2Fragment for dispatching injection, with one child subcomponent per
 * fragment instance. The factory bound below makes each subcomponent, and since it lists no module
 * of its own, it is fed by the parent component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.close.CloseAccountStep2Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectCloseAccountStep2Fragment.CloseAccountStep2FragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCloseAccountStep2Fragment {
  /**
   * Private and abstract, so the class only serves as a binding declaration for Dagger.
   */
  private FragmentBindingModule_InjectCloseAccountStep2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(CloseAccountStep2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CloseAccountStep2FragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CloseAccountStep2FragmentSubcomponent extends AndroidInjector<CloseAccountStep2Fragment> {
    /**
     * The instance passed to create is bound into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAccountStep2Fragment> {}
  }
}
