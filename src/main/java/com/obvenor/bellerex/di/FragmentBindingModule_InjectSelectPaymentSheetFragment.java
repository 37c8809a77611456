/*
 * Gives SelectPaymentSheetFragment a dedicated Dagger subcomponent and binds its factory into the
 * parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.payment.SelectPaymentSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectSelectPaymentSheetFragment.SelectPaymentSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSelectPaymentSheetFragment {
  private FragmentBindingModule_InjectSelectPaymentSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectPaymentSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectPaymentSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SelectPaymentSheetFragmentSubcomponent extends AndroidInjector<SelectPaymentSheetFragment> {
    /**
     * The inherited create method binds the passed fragment as an instance, so other bindings in
     * this subcomponent can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectPaymentSheetFragment> {}
  }
}
