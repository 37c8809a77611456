/*
 * Registers CircleArticleListFragment for injection. Its subcomponent, scoped to the fragment and
 * built with CircleArticleListModule, is reached through a factory that sits in the parent's
 * class-keyed injector map.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.obvenor.bellerex.module.circle.articles.CircleArticleListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CircleArticleListFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCircleArticleListFragment.CircleArticleListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCircleArticleListFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCircleArticleListFragment() {}

  /**
   * Injection looks up the fragment's runtime class here. If this entry is missing, no factory is
   * found and injection fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(CircleArticleListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CircleArticleListFragmentSubcomponent.Factory builder);

  /**
   * CircleArticleListModule must provide any of the fragment's injected types that the parent does
   * not, or Dagger reports a missing binding.
   */
  @FragmentScoped
  @Subcomponent(modules = CircleArticleListModule.class)
  public interface CircleArticleListFragmentSubcomponent extends AndroidInjector<CircleArticleListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CircleArticleListFragment> {
    }
  }
}
