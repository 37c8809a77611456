/*
 * Lets BlacklistFragment receive injected fields. The module contributes a factory, keyed by the
 * fragment class, for a fragment-scoped subcomponent whose extra bindings come from
 * BlacklistModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistFragment;
import com.obvenor.bellerex.module.settings.blacklist.BlacklistModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BlacklistFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectBlacklistFragment.BlacklistFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBlacklistFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectBlacklistFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BlacklistFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlacklistFragmentSubcomponent.Factory builder);

  /**
   * Anything BlacklistFragment injects must be satisfiable from BlacklistModule or the enclosing
   * component at compile time.
   */
  @FragmentScoped
  @Subcomponent(modules = BlacklistModule.class)
  public interface BlacklistFragmentSubcomponent extends AndroidInjector<BlacklistFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlacklistFragment> {
    }
  }
}
