/*
 * Adds BookActionSheetFragment to the dagger.android injector map under its class. Its
 * subcomponent declares no modules, so injecting the fragment can only draw on bindings inherited
 * from the parent and on the fragment instance passed to create.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.BookActionSheetFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * BookActionSheetFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectBookActionSheetFragment.BookActionSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectBookActionSheetFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectBookActionSheetFragment() {}

  /**
   * Without this entry there is no factory for BookActionSheetFragment and injection fails at
   * runtime. A duplicate key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BookActionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookActionSheetFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings reachable here are created once per fragment's subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public interface BookActionSheetFragmentSubcomponent extends AndroidInjector<BookActionSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookActionSheetFragment> {
    }
  }
}
