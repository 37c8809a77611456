/*
 * Supplies the share title string to Dagger. get obtains the ShareActivity from activityProvider
 * and passes it to the static provideTitle, which delegates to ShareModule.provideTitle and will
 * not return null. get, create and provideTitle each call PatchProxy first and, when the call is
 * reported supported, return its result without running the code below.
 */
package com.obvenor.bellerex.module.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The injector to provide share title.
 *
 * @see ShareModule#provideTitle(ShareActivity)
 */
public final class ShareModule_ProvideTitleFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ShareActivity> activityProvider;

  /**
   * Only the provider is stored; the activity itself is not resolved until get runs.
   */
  public ShareModule_ProvideTitleFactory(Provider<ShareActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6000,
              new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // The activity is requested from the provider on every get, and the title is recomputed
          // each time rather than cached.
          return provideTitle(activityProvider.get());
      }
  }

  /**
   * Without a supported PatchProxy result this is the same as calling the constructor.
   */
  public static ShareModule_ProvideTitleFactory create(
      Provider<ShareActivity> activityProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true,
              6001, new Class[]{Provider.class},
              ShareModule_ProvideTitleFactory.class);
      if (result.isSupported) {
          return (ShareModule_ProvideTitleFactory) result.result;
      } else {
          return new ShareModule_ProvideTitleFactory(activityProvider);
      }
  }

  public static String provideTitle(ShareActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true,
              6002, new Class[]{ShareActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // If the module yields null, checkNotNull throws a NullPointerException with the message
          // below rather than passing null on.
          return Preconditions.checkNotNull(
                  ShareModule.provideTitle(activity),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
