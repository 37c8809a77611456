/*
 * Dagger factory for the LearningViewHelper binding in HomeModule. The factory holds no state, so
 * create returns one shared instance from the nested holder class. get passes through
 * getLearningViewHelper to the static provideGuideViewHelper, which delegates to HomeModule and
 * rejects a null result. Each method first lets a hot patch answer the call and returns the
 * patch's result when it is supported.
 */
package com.obvenor.bellerex.module.home;

import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideGuideViewHelperFactory implements Factory {
  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4165, new Class[0], Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return getLearningViewHelper();
  }

  public LearningViewHelper getLearningViewHelper() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4162, new Class[0], LearningViewHelper.class);
    if (result.isSupported) {
      return (LearningViewHelper) result.result;
    }
    return provideGuideViewHelper();
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public static HomeModule_ProvideGuideViewHelperFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4163, new Class[0], HomeModule_ProvideGuideViewHelperFactory.class);
    if (result.isSupported) {
      return (HomeModule_ProvideGuideViewHelperFactory) result.result;
    }
    // The holder class is loaded only on first use, so the shared instance is created lazily and
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static LearningViewHelper provideGuideViewHelper() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4164, new Class[0], LearningViewHelper.class);
    if (result.isSupported) {
      return (LearningViewHelper) result.result;
    }
    // checkNotNull throws NullPointerException with this message if HomeModule returns null.
    return Preconditions.checkNotNull(
        HomeModule.provideGuideViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final HomeModule_ProvideGuideViewHelperFactory INSTANCE = new HomeModule_ProvideGuideViewHelperFactory();

    private InstanceHolder() {}
  }
}
