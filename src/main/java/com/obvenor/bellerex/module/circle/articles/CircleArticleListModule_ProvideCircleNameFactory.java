/*
 * Supplies the "circleName" string. get obtains the fragment from the stored provider and passes
 * it to the static provideCircleName, which reads the name through CircleArticleListModule and
 * refuses a null. create wraps a fragment provider in a new factory. Each method first asks
 * PatchProxy whether a replacement result applies.
 */
package com.obvenor.bellerex.module.circle.articles;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleArticleListModule_ProvideCircleNameFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<CircleArticleListFragment> fragmentProvider;

  public CircleArticleListModule_ProvideCircleNameFactory(
      Provider<CircleArticleListFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3693, new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // The provider is asked for the fragment each time, and its arguments Bundle is read afresh on
    // every call.
    return provideCircleName(fragmentProvider.get());
  }

  public static CircleArticleListModule_ProvideCircleNameFactory create(
      Provider<CircleArticleListFragment> fragmentProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3694, new Class[]{Provider.class}, CircleArticleListModule_ProvideCircleNameFactory.class);
    if (result.isSupported) {
      return (CircleArticleListModule_ProvideCircleNameFactory) result.result;
    }
    return new CircleArticleListModule_ProvideCircleNameFactory(fragmentProvider);
  }

  public static String provideCircleName(CircleArticleListFragment fragment) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3695, new Class[]{CircleArticleListFragment.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // A fragment without a "circleName" argument yields "" here, not an exception, because the
    // module substitutes the empty string before this check runs.
    return Preconditions.checkNotNull(CircleArticleListModule.provideCircleName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
