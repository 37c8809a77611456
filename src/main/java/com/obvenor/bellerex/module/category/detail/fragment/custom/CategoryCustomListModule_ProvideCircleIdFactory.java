/*
 * Supplies the circle id string for injection. get() takes a fragment from the stored provider and
 * passes it to provideCircleId, which asks CategoryCustomListModule for the id and refuses null.
 * Each method first hands its arguments to PatchProxy with changeQuickRedirect, and a result
 * marked isSupported replaces the normal body. create builds the factory around a fragment
 * provider.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCustomListModule_ProvideCircleIdFactory
    implements Factory<String> {
  /**
   * Shared static value given to each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CategoryCustomListFragment> fragmentProvider;

  public CategoryCustomListModule_ProvideCircleIdFactory(
      Provider<CategoryCustomListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3650, new Class[0],
        String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Each call reads a fresh fragment from the provider and a fresh id from the module.
    return provideCircleId(fragmentProvider.get());
  }

  public static CategoryCustomListModule_ProvideCircleIdFactory create(
      Provider<CategoryCustomListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3651,
        new Class[]{Provider.class}, CategoryCustomListModule_ProvideCircleIdFactory.class);
    if (result.isSupported) {
      return (CategoryCustomListModule_ProvideCircleIdFactory) result.result;
    }
    return new CategoryCustomListModule_ProvideCircleIdFactory(fragmentProvider);
  }

  public static String provideCircleId(CategoryCustomListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3652,
        new Class[]{CategoryCustomListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The null check turns a missing circle id into an immediate NullPointerException rather than
    // letting it reach the presenter's @Named("circleId") parameter.
    return Preconditions.checkNotNull(
        CategoryCustomListModule.provideCircleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
