/*
 * Supplies the "circleId" string for the fragment's dependencies. get asks the fragment provider
 * for the fragment and passes it to the static provideCircleId. That method reads the id through
 * CircleArticleListModule and throws instead of returning null. Each of the three methods first
 * lets PatchProxy answer in its place.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideCircleIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideCircleIdFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3689, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // A new provider lookup and arguments read happen on every call; no id is remembered between
    // calls.
    return provideCircleId(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideCircleIdFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3690, new Class[]{Provider.class}, CircleArticleListModule_ProvideCircleIdFactory.class);
    if (result.isSupported) {
      return (CircleArticleListModule_ProvideCircleIdFactory) result.result;
    }
    return new CircleArticleListModule_ProvideCircleIdFactory(fragmentProvider);
  }

  public static String provideCircleId(CircleArticleListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3691, new Class[]{CircleArticleListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // An absent id arrives here as "", which passes the check; only a null from the module, or
    // from a patch of it, makes this throw.
    return Preconditions.checkNotNull(CircleArticleListModule.provideCircleId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
