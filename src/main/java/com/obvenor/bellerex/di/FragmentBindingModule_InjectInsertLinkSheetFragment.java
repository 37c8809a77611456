/*
 * Declares how InsertLinkSheetFragment is injected. A class-keyed map entry points to a factory
 * that builds one module-less, fragment-scoped subcomponent per injected instance, served by the
 * parent's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.href.InsertLinkSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectInsertLinkSheetFragment.InsertLinkSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectInsertLinkSheetFragment {
  private FragmentBindingModule_InjectInsertLinkSheetFragment() {}

  /**
   * Adding another entry for InsertLinkSheetFragment.class would make the Dagger build fail with a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(InsertLinkSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InsertLinkSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface InsertLinkSheetFragmentSubcomponent extends AndroidInjector<InsertLinkSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsertLinkSheetFragment> {}
  }
}
