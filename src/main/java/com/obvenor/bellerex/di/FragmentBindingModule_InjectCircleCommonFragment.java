/*
 * Hooks CircleCommonFragment into dagger.android. A subcomponent using CircleCommonModule injects
 * the fragment, and its generated factory is bound into the parent's injector map by class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonFragment;
import com.obvenor.bellerex.module.circle.detail.common.CircleCommonModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CircleCommonFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCircleCommonFragment.CircleCommonFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCircleCommonFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCircleCommonFragment() {}

  /**
   * The value bound is the generated Factory, passed unchanged as AndroidInjector.Factory<?> so
   * the map stays uniformly typed.
   */
  @Binds
  @IntoMap
  @ClassKey(CircleCommonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleCommonFragmentSubcomponent.Factory builder);

  /**
   * Each create(fragment) call yields a new subcomponent, so FragmentScoped instances are per
   * fragment, not global.
   */
  @FragmentScoped
  @Subcomponent(modules = CircleCommonModule.class)
  public interface CircleCommonFragmentSubcomponent extends AndroidInjector<CircleCommonFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CircleCommonFragment> {
    }
  }
}
