/*
 * Supplies the "layout" int for the fragment's dependencies. get fetches the fragment and reads it
 * through the static provideLayout, which calls CircleArticleListModule.provideLayout and returns
 * the value as an Integer. No null check is needed because the module returns a primitive int. The
 * module also uses this "layout" value to pick the list or grid adapter.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideLayoutFactory implements Factory<Integer> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideLayoutFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3697, new Class[0], Integer.class);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // Autoboxing turns the int into an Integer to satisfy Factory<Integer>; a fragment without
    // arguments yields 0, which selects the list adapter.
    return provideLayout(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideLayoutFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3698, new Class[]{Provider.class}, CircleArticleListModule_ProvideLayoutFactory.class);
    if (result.isSupported) {
      return (CircleArticleListModule_ProvideLayoutFactory) result.result;
    }
    return new CircleArticleListModule_ProvideLayoutFactory(fragmentProvider);
  }

  public static int provideLayout(CircleArticleListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3699, new Class[]{CircleArticleListFragment.class}, Integer.TYPE);
    if (result.isSupported) {
      // A patch hands back an Object; the cast and the unboxing to int assume that it is a
      // non-null Integer.
      return (Integer) result.result;
    }
    return CircleArticleListModule.provideLayout(fragment);
  }
}
