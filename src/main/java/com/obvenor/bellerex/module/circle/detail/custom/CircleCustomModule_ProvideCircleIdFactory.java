/*
 * Dagger factory for the @Named("circleId") string. Each get() pulls the current
 * CircleCustomFragment from the provider and hands it to the static provideCircleId. That method
 * calls CircleCustomModule.provideCircleId and rejects null. create builds the factory from a
 * fragment provider. Each method first offers its call to this class's Robust changeQuickRedirect
 * hook.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCustomModule_ProvideCircleIdFactory implements Factory<String> {
  private final Provider<CircleCustomFragment> fragmentProvider;

  public CircleCustomModule_ProvideCircleIdFactory(
      Provider<CircleCustomFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // Read again on every call; this class stores only the provider, never the id.
    return provideCircleId(fragmentProvider.get());
  }

  public static CircleCustomModule_ProvideCircleIdFactory create(
      Provider<CircleCustomFragment> fragmentProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3857, new Class[]{Provider.class}, CircleCustomModule_ProvideCircleIdFactory.class);
      if (result.isSupported) {
          return (CircleCustomModule_ProvideCircleIdFactory) result.result;
      }
    return new CircleCustomModule_ProvideCircleIdFactory(fragmentProvider);
  }

  public static String provideCircleId(CircleCustomFragment fragment) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3858, new Class[]{CircleCustomFragment.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // Throws NullPointerException with this message on a null id. The module returns "" instead of
    // null when the key is missing.
    return Preconditions.checkNotNull(
        CircleCustomModule.provideCircleId(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    /**
     * Patch hook local to this factory.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
