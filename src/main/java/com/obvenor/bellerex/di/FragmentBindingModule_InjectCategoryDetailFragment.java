/*
 * Makes CategoryDetailFragment injectable through dagger.android. The fragment class keys a
 * factory that produces a fragment-scoped subcomponent containing CategoryDetailModule, layered
 * over the parent graph.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailFragment;
import com.obvenor.bellerex.module.category.detail.fragment.CategoryDetailModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CategoryDetailFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCategoryDetailFragment.CategoryDetailFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCategoryDetailFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCategoryDetailFragment() {}

  /**
   * The generated Factory is exposed in wildcard form, so this map can mix factories for many
   * fragment types.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryDetailFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent per injection keeps FragmentScoped objects from CategoryDetailModule tied
   * to a single fragment instance.
   */
  @FragmentScoped
  @Subcomponent(modules = CategoryDetailModule.class)
  public interface CategoryDetailFragmentSubcomponent extends AndroidInjector<CategoryDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryDetailFragment> {
    }
  }
}
