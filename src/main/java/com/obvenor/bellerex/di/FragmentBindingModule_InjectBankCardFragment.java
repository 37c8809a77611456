/*
 * Registers BankCardFragment with dagger.android. A subcomponent using BankCardModule injects it,
 * and that subcomponent's factory goes into the parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BankCardFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectBankCardFragment.BankCardFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBankCardFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectBankCardFragment() {}

  /**
   * The key is the exact class BankCardFragment. The lookup uses the instance's runtime class, so
   * a subclass needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BankCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankCardFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings in BankCardModule are cached for the lifetime of each created
   * subcomponent.
   */
  @FragmentScoped
  @Subcomponent(modules = BankCardModule.class)
  public interface BankCardFragmentSubcomponent extends AndroidInjector<BankCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankCardFragment> {
    }
  }
}
