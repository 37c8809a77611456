/*
 * Dagger factory for the circle id String. get forwards to getCircleId, which takes the activity
 * from activityProvider and hands it to the static provideCircleId. That method reads the intent
 * extra through CircleDetailModule.provideCircleId. Each method first lets PatchProxy take the
 * call when it reports isSupported.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"SameReturnValue", "WeakerAccess", "unused"})
public final class CircleDetailModule_ProvideCircleIdFactory implements Factory<String> {
    // Hook read by the four PatchProxy checks in this class.
    public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<CircleDetailActivity> activityProvider;

  public CircleDetailModule_ProvideCircleIdFactory(Provider<CircleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3741, new Class[0], Object.class);
      if (result.isSupported) {
          return (String) result.result;
      }
    return getCircleId();
  }


    public  String getCircleId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3738, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // There is no null check here, unlike the fragment factories, so a missing circleId extra
        // comes back as null.
        return provideCircleId(activityProvider.get());
    }

    public static CircleDetailModule_ProvideCircleIdFactory create(
      Provider<CircleDetailActivity> activityProvider) {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 3739, new Class[]{Provider.class}, CircleDetailModule_ProvideCircleIdFactory.class);
    if (result.isSupported) {
        return (CircleDetailModule_ProvideCircleIdFactory) result.result;
    }

    return new CircleDetailModule_ProvideCircleIdFactory(activityProvider);
  }

  // Needs only an activity, so the value can be produced without a factory instance or any
  // provider.
  public static String provideCircleId(CircleDetailActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3740, new Class[]{CircleDetailActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      }

    return CircleDetailModule.provideCircleId(activity);
  }
}
