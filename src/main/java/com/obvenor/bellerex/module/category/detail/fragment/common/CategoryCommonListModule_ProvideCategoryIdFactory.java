/*
 * Supplies the category id string for the list fragment's scope. get() calls getCategoryId, which
 * takes the fragment from its provider and passes it to the static provideCategoryId; that asks
 * CategoryCommonListModule to read the fragment's arguments and rejects a null result. The
 * fragment provider is read again on every call.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCommonListModule_ProvideCategoryIdFactory implements Factory<String> {
  /**
   * Read on each get(); the id is not cached here, so each call reads the fragment's arguments
   * afresh.
   */
  private final Provider<CategoryCommonListFragment> fragmentProvider;

  public CategoryCommonListModule_ProvideCategoryIdFactory(
      Provider<CategoryCommonListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3614, new Class[0], Object.class)) {
          return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3614, new Class[0], Object.class);
      }
      return getCategoryId();
  }

  public String getCategoryId() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3611, new Class[0], String.class)) {
          return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3611, new Class[0], String.class);
      }
    return provideCategoryId(fragmentProvider.get());
  }

  public static CategoryCommonListModule_ProvideCategoryIdFactory create(
      Provider<CategoryCommonListFragment> fragmentProvider) {
      // Only wraps the provider; nothing is read yet.
      return PatchProxy.isSupport(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3612, new Class[]{Provider.class}, CategoryCommonListModule_ProvideCategoryIdFactory.class) ? (CategoryCommonListModule_ProvideCategoryIdFactory) PatchProxy.accessDispatch(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3612, new Class[]{Provider.class}, CategoryCommonListModule_ProvideCategoryIdFactory.class) : new CategoryCommonListModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(CategoryCommonListFragment fragment) {
      if (PatchProxy.isSupport(new Object[]{fragment}, null, changeQuickRedirect, true, 3613, new Class[]{CategoryCommonListFragment.class}, String.class)) {
          return (String) PatchProxy.accessDispatch(new Object[]{fragment}, null, changeQuickRedirect, true, 3613, new Class[]{CategoryCommonListFragment.class}, String.class);
      }
    // The module returns an empty string rather than null when the arguments or the key are
    // missing, so this check passes in those cases too.
    return Preconditions.checkNotNull(CategoryCommonListModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Robust hook for the PatchProxy checks in get, getCategoryId, create and provideCategoryId.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
