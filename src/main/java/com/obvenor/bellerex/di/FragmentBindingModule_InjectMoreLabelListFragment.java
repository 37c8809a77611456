/*
 * Wires MoreLabelListFragment into class-keyed dispatching injection. One fragment-scoped
 * subcomponent is created per injected instance from MoreLabelListModule together with the
 * bindings of whichever component includes this module.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListFragment;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingModule_InjectMoreLabelListFragment.MoreLabelListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectMoreLabelListFragment {
  private FragmentBindingModule_InjectMoreLabelListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoreLabelListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoreLabelListFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent keeps its own fragment-scoped instances, so two fragments never share them.
   */
  @Subcomponent(modules = MoreLabelListModule.class)
  @FragmentScoped
  public interface MoreLabelListFragmentSubcomponent extends AndroidInjector<MoreLabelListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoreLabelListFragment> {}
  }
}
