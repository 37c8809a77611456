/*
 * Provides injection for CircleCustomFragment. The parent's injector map gains an entry keyed by
 * this class, pointing to the factory of a fragment-scoped subcomponent that adds
 * CircleCustomModule.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomFragment;
import com.obvenor.bellerex.module.circle.detail.custom.CircleCustomModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CircleCustomFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCircleCustomFragment.CircleCustomFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCircleCustomFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCircleCustomFragment() {}

  /**
   * The key is CircleCustomFragment.class exactly. Another component contributing the same key to
   * the same map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CircleCustomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleCustomFragmentSubcomponent.Factory builder);

  /**
   * Bindings in CircleCustomModule stay private to this subcomponent and do not leak into the
   * parent graph.
   */
  @FragmentScoped
  @Subcomponent(modules = CircleCustomModule.class)
  public interface CircleCustomFragmentSubcomponent extends AndroidInjector<CircleCustomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CircleCustomFragment> {
    }
  }
}
