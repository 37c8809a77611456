/*
 * Supplies the category id string for injection. get() asks the stored fragment provider for a
 * fragment and passes it to provideCategoryId, which reads the id from CategoryCustomListModule
 * and rejects null. Each method first offers the call to PatchProxy with changeQuickRedirect, and
 * when the result reports isSupported, that result is returned instead of running the normal body.
 * create is the static way to wrap a fragment provider in this factory.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCustomListModule_ProvideCategoryIdFactory
    implements Factory<String> {
  /**
   * Static, so one value serves every instance; it is passed to every PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CategoryCustomListFragment> fragmentProvider;

  public CategoryCustomListModule_ProvideCategoryIdFactory(
      Provider<CategoryCustomListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3646, new Class[0],
        String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Nothing is cached: each get() asks the provider for a fragment and the module for its id
    // again.
    return provideCategoryId(fragmentProvider.get());
  }

  public static CategoryCustomListModule_ProvideCategoryIdFactory create(
      Provider<CategoryCustomListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3647,
        new Class[]{Provider.class}, CategoryCustomListModule_ProvideCategoryIdFactory.class);
    if (result.isSupported) {
      return (CategoryCustomListModule_ProvideCategoryIdFactory) result.result;
    }
    return new CategoryCustomListModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(CategoryCustomListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3648,
        new Class[]{CategoryCustomListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // A null id throws NullPointerException with this message here, so it never reaches the
    // presenter's @Named("categoryId") constructor parameter.
    return Preconditions.checkNotNull(
        CategoryCustomListModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
