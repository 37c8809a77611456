/*
 * Supplies the "order" int. get fetches the fragment and reads it through the static provideOrder,
 * which calls CircleArticleListModule.provideOrder and returns the value boxed as an Integer. The
 * fragment's injector writes a value of this name into feedType. Each method first lets PatchProxy
 * supply a replacement.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideOrderFactory implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideOrderFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3701, new Class[0], Integer.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // The int from provideOrder is autoboxed for Factory<Integer>; missing arguments give 0, the
    // same as an explicit order of 0.
    return provideOrder(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideOrderFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3702, new Class[]{Provider.class}, CircleArticleListModule_ProvideOrderFactory.class);
    if (result.isSupported) {
      return (CircleArticleListModule_ProvideOrderFactory) result.result;
    }
    return new CircleArticleListModule_ProvideOrderFactory(fragmentProvider);
  }

  public static int provideOrder(CircleArticleListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3703, new Class[]{CircleArticleListFragment.class}, Integer.TYPE);
    if (result.isSupported) {
      // The patch result is an Object; the cast and unboxing to int assume that it holds a
      // non-null Integer.
      return (Integer) result.result;
    }
    return CircleArticleListModule.provideOrder(fragment);
  }
}
