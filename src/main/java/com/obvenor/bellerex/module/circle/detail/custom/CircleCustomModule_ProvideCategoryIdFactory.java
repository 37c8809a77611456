/*
 * Dagger factory for the @Named("categoryId") string. Each get() asks the fragment provider for
 * the current CircleCustomFragment and passes it to the static provideCategoryId. That method
 * calls CircleCustomModule.provideCategoryId and rejects a null result. create builds the factory
 * around a fragment provider. Each method first offers its call to this class's own Robust
 * changeQuickRedirect hook.
 */
package com.obvenor.bellerex.module.circle.detail.custom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCustomModule_ProvideCategoryIdFactory implements Factory<String> {
  private final Provider<CircleCustomFragment> fragmentProvider;

  public CircleCustomModule_ProvideCategoryIdFactory(
      Provider<CircleCustomFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3848, new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // Nothing is cached here, so every get() reads the fragment's arguments again.
    return provideCategoryId(fragmentProvider.get());
  }

  public static CircleCustomModule_ProvideCategoryIdFactory create(
      Provider<CircleCustomFragment> fragmentProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 3849, new Class[]{Provider.class}, CircleCustomModule_ProvideCategoryIdFactory.class);
      if (result.isSupported) {
          return (CircleCustomModule_ProvideCategoryIdFactory) result.result;
      }
    return new CircleCustomModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(CircleCustomFragment fragment) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 3850, new Class[]{CircleCustomFragment.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // module's "" fallback keeps that from happening on its normal path.
    return Preconditions.checkNotNull(
        CircleCustomModule.provideCategoryId(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }

    /**
     * This patch hook is separate from the module's. Patching the module method leaves this
     * factory's own methods unpatched.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
