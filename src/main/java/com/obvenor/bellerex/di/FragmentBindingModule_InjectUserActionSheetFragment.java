/*
 * Gives UserActionSheetFragment its own injector subcomponent, reached through the class-keyed
 * factory map of whichever component includes this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * UserActionSheetFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectUserActionSheetFragment.UserActionSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectUserActionSheetFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectUserActionSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserActionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserActionSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface UserActionSheetFragmentSubcomponent extends AndroidInjector<UserActionSheetFragment> {
    /**
     * Dagger implements this factory. Its create call binds the sheet instance into the new
     * subcomponent before injecting it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserActionSheetFragment> {
    }
  }
}
