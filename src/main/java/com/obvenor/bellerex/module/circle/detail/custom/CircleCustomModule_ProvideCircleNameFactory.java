/*
 * Dagger factory for the @Named("circleName") string. Each get() fetches the CircleCustomFragment
 * from its provider and passes it to the static provideCircleName. That method delegates to
 * CircleCustomModule.provideCircleName and rejects a null result. create wraps a fragment provider
 * in a new instance. Every method first offers its call to this class's own Robust hook.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCustomModule_ProvideCircleNameFactory implements Factory<String> {
  private final Provider<CircleCustomFragment> fragmentProvider;

  public CircleCustomModule_ProvideCircleNameFactory(
      Provider<CircleCustomFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3860, new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // No value is kept between calls; each get() goes back to the fragment's arguments.
    return provideCircleName(fragmentProvider.get());
  }

  public static CircleCustomModule_ProvideCircleNameFactory create(
      Provider<CircleCustomFragment> fragmentProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3861, new Class[]{Provider.class}, CircleCustomModule_ProvideCircleNameFactory.class);
      if (result.isSupported) {
          return (CircleCustomModule_ProvideCircleNameFactory) result.result;
      }
    return new CircleCustomModule_ProvideCircleNameFactory(fragmentProvider);
  }

  public static String provideCircleName(CircleCustomFragment fragment) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3862, new Class[]{CircleCustomFragment.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // A null name would throw NullPointerException here. The module's "" default for a missing
    // Bundle or key avoids that.
    return Preconditions.checkNotNull(
        CircleCustomModule.provideCircleName(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    /**
     * Robust patch hook for this factory only.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
