/*
 * Sets up injection for CategoryCustomListFragment. A FragmentScoped subcomponent configured with
 * CategoryCustomListModule does the injecting, and its factory is registered in the parent
 * component's map under the fragment class.
 */
package com.obvenor.bellerex.di;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.category.detail.fragment.custom.CategoryCustomListFragment;
import com.obvenor.bellerex.module.category.detail.fragment.custom.CategoryCustomListModule;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * CategoryCustomListFragment
 */
@dagger.Module(subcomponents = FragmentBindingModule_InjectCategoryCustomListFragment.CategoryCustomListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_InjectCategoryCustomListFragment {
public static ChangeQuickRedirect changeQuickRedirect;
  private FragmentBindingModule_InjectCategoryCustomListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CategoryCustomListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryCustomListFragmentSubcomponent.Factory builder);

  /**
   * Bindings from CategoryCustomListModule are visible only inside this subcomponent, not to the
   * parent or to sibling fragment subcomponents.
   */
  @FragmentScoped
  @Subcomponent(modules = CategoryCustomListModule.class)
  public interface CategoryCustomListFragmentSubcomponent extends AndroidInjector<CategoryCustomListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryCustomListFragment> {
    }
  }
}
