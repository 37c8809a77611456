/*
 * Supplies the "categoryId" string. get takes the fragment from its provider and hands it to the
 * static provideCategoryId, which defers to CircleArticleListModule and rejects a null result. The
 * static method can also be called directly when a fragment is already at hand. Each method first
 * lets PatchProxy replace the result.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideCategoryIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideCategoryIdFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3685, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The fragment is fetched from its provider on each get and its arguments are read again; this
    // class caches nothing.
    return provideCategoryId(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideCategoryIdFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3686, new Class[]{Provider.class}, CircleArticleListModule_ProvideCategoryIdFactory.class);
    if (result.isSupported) {
      return (CircleArticleListModule_ProvideCategoryIdFactory) result.result;
    }
    return new CircleArticleListModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(CircleArticleListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3687, new Class[]{CircleArticleListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The module returns "" rather than null for missing arguments, so this check throws only if
    // that method, or a patch of it, yields null.
    return Preconditions.checkNotNull(CircleArticleListModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
