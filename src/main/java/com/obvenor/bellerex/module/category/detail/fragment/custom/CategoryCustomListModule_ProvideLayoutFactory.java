/*
 * Supplies a layout value as an Integer for injection. get() pulls a fragment from the stored
 * provider and passes it to provideLayout, which returns CategoryCustomListModule's int for that
 * fragment. As in the other factories, each method first tries PatchProxy with changeQuickRedirect
 * and returns its result when isSupported is true. create wraps a fragment provider in a new
 * factory.
 */
package com.obvenor.bellerex.module.category.detail.fragment.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryCustomListModule_ProvideLayoutFactory
    implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CategoryCustomListFragment> fragmentProvider;

  public CategoryCustomListModule_ProvideLayoutFactory(
      Provider<CategoryCustomListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3654, new Class[0],
        Integer.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // The int from provideLayout is boxed to satisfy Factory<Integer>.
    return provideLayout(fragmentProvider.get());
  }

  public static CategoryCustomListModule_ProvideLayoutFactory create(
      Provider<CategoryCustomListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3655,
        new Class[]{Provider.class}, CategoryCustomListModule_ProvideLayoutFactory.class);
    if (result.isSupported) {
      return (CategoryCustomListModule_ProvideLayoutFactory) result.result;
    }
    return new CategoryCustomListModule_ProvideLayoutFactory(fragmentProvider);
  }

  /**
   * Unlike the string factories there is no null check, because a primitive int cannot be null.
   */
  public static int provideLayout(CategoryCustomListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3656,
        new Class[]{CategoryCustomListFragment.class}, int.class);
    if (result.isSupported) {
      // The patched result is cast to Integer and then unboxed; a null result here would throw
      // NullPointerException.
      return (Integer) result.result;
    }
    return CategoryCustomListModule.provideLayout(fragment);
  }
}
