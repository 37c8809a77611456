/*
 * Provides dagger.android injection for BankCardEditFragment. The fragment's class keys a map
 * entry whose value is the factory for a FragmentScoped subcomponent that includes
 * BankCardEditModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BankCardEditFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectBankCardEditFragment.BankCardEditFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBankCardEditFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectBankCardEditFragment() {}

  /**
   * The binding only adds a map entry. Without it, looking up BankCardEditFragment finds no
   * factory and injection fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(BankCardEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankCardEditFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created per fragment injection, so scoped objects from BankCardEditModule
   * live with that one fragment instance.
   */
  @FragmentScoped
  @Subcomponent(modules = BankCardEditModule.class)
  public interface BankCardEditFragmentSubcomponent extends AndroidInjector<BankCardEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardEditFragment> {
    }
  }
}
