/*
 * Supplies the share id string to Dagger. get reads the ShareActivity from activityProvider and
 * hands it to the static provideId, which returns ShareModule.provideId for that activity after a
 * null check. Before its normal body, each of get, create and provideId asks PatchProxy and
 * returns the proxied result if it is marked supported.
 */
package com.obvenor.bellerex.module.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The injector to provide share id.
 *
 * @see ShareModule#provideId(ShareActivity)
 */
public final class ShareModule_ProvideIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ShareActivity> activityProvider;

  /**
   * The provider is stored without a null check, so a null provider fails only later, when get
   * calls it.
   */
  public ShareModule_ProvideIdFactory(Provider<ShareActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5992,
              new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // Nothing is cached: the activity and the id are both fetched again on every get.
          return provideId(activityProvider.get());
      }
  }

  public static ShareModule_ProvideIdFactory create(Provider<ShareActivity> activityProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true,
              5993, new Class[]{Provider.class},
              ShareModule_ProvideIdFactory.class);
      if (result.isSupported) {
          return (ShareModule_ProvideIdFactory) result.result;
      } else {
          return new ShareModule_ProvideIdFactory(activityProvider);
      }
  }

  public static String provideId(ShareActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true,
              5994, new Class[]{ShareActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // A null id from the module becomes a NullPointerException carrying the message below
          // instead of being returned.
          return Preconditions.checkNotNull(ShareModule.provideId(activity),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
