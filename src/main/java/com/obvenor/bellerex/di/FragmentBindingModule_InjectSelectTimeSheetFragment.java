/*
 * Gives SelectTimeSheetFragment a dedicated Dagger subcomponent and binds its factory into the
 * parent's class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.publisher.sheet.time.SelectTimeSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectSelectTimeSheetFragment.SelectTimeSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectSelectTimeSheetFragment {
  /**
   * Private so nothing constructs the module.
   */
  private FragmentBindingModule_InjectSelectTimeSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectTimeSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectTimeSheetFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the graph holds only the parent's bindings plus the fragment
   * instance.
   */
  @Subcomponent
  @FragmentScoped
  public interface SelectTimeSheetFragmentSubcomponent extends AndroidInjector<SelectTimeSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectTimeSheetFragment> {}
  }
}
