/*
 * Connects CategoryCommonListFragment to dagger.android. When the fragment requests injection, the
 * parent looks up its class in the injector factory map and builds this scoped subcomponent,
 * adding CategoryCommonListModule to the graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.fragment.common.CategoryCommonListFragment;
import com.obvenor.bellerex.module.category.detail.fragment.common.CategoryCommonListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CategoryCommonListFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCategoryCommonListFragment.CategoryCommonListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCategoryCommonListFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCategoryCommonListFragment() {}

  /**
   * The map entry is the only link between the fragment class and its subcomponent. Removing it
   * leaves the subcomponent unreachable even though it still compiles.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryCommonListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryCommonListFragmentSubcomponent.Factory builder);

  /**
   * A new instance is built per fragment injection, so FragmentScoped objects are not shared
   * across separate list fragments.
   */
  @FragmentScoped
  @Subcomponent(modules = CategoryCommonListModule.class)
  public interface CategoryCommonListFragmentSubcomponent extends AndroidInjector<CategoryCommonListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryCommonListFragment> {
    }
  }
}
