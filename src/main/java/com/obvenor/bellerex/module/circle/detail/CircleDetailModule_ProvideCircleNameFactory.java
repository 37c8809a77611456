/*
 * Supplies the circle name for injection by reading it from a CircleDetailActivity through
 * CircleDetailModule.provideCircleName. The path is: get() calls getCircleName(), which takes an
 * activity from the stored provider and hands it to the static provideCircleName. The static
 * create() is the other way to build the factory. Before taking its normal path, each method
 * except the constructor asks PatchProxy, through the shared static changeQuickRedirect, whether a
 * replacement result is supported, and returns that result if so.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleDetailModule_ProvideCircleNameFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public Object get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3745, new Class[0], Object.class);
    return proxyResult.isSupported ? proxyResult.result : getCircleName();
  }

  private final Provider<CircleDetailActivity> activityProvider;

  public CircleDetailModule_ProvideCircleNameFactory(Provider<CircleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public String getCircleName() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3742, new Class[0], String.class);
    // The activity is fetched from activityProvider again on every call and is not cached, so the
    // name comes from whichever activity the provider returns at that moment.
    return proxyResult.isSupported ? (String) proxyResult.result : provideCircleName(activityProvider.get());
  }

  public static CircleDetailModule_ProvideCircleNameFactory create(
      Provider<CircleDetailActivity> activityProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 3743, new Class[]{Provider.class}, CircleDetailModule_ProvideCircleNameFactory.class);
    return proxyResult.isSupported ? (CircleDetailModule_ProvideCircleNameFactory) proxyResult.result : new CircleDetailModule_ProvideCircleNameFactory(activityProvider);
  }

  public static String provideCircleName(CircleDetailActivity activity) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3744, new Class[]{CircleDetailActivity.class}, String.class);
    return proxyResult.isSupported ? (String) proxyResult.result : CircleDetailModule.provideCircleName(activity);
  }
}
