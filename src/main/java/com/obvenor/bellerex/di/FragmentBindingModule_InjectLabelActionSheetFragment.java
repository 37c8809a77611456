/*
 * Registers LabelActionSheetFragment for class-keyed injection through a subcomponent without
 * modules, so each injected fragment gets a new child graph over the parent component's bindings.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.share.LabelActionSheetFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * LabelActionSheetFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectLabelActionSheetFragment.LabelActionSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectLabelActionSheetFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectLabelActionSheetFragment() {}

  /**
   * The entry's key is LabelActionSheetFragment.class; the dispatching injector finds the factory
   * by that class and calls create with the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LabelActionSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LabelActionSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface LabelActionSheetFragmentSubcomponent extends AndroidInjector<LabelActionSheetFragment> {
    /**
     * The fragment given to create is itself bound inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabelActionSheetFragment> {
    }
  }
}
