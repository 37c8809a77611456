/*
 * Supplies the share URL string to Dagger. get fetches the ShareActivity from activityProvider and
 * hands it to the static provideUrl, which returns ShareModule.provideUrl for it after checking
 * for null. get, create and provideUrl each try PatchProxy first and return the proxied result
 * whenever it is flagged as supported.
 */
package com.obvenor.bellerex.module.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The injector to provide share url.
 *
 * @see ShareModule#provideUrl(ShareActivity)
 */
public final class ShareModule_ProvideUrlFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ShareActivity> activityProvider;

  /**
   * The provider is held as given, with no null check, and is read only when get is called.
   */
  public ShareModule_ProvideUrlFactory(Provider<ShareActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6004,
              new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // Each get looks up the activity and builds the URL anew, so no earlier value is reused.
          return provideUrl(activityProvider.get());
      }
  }

  /**
   * Unless PatchProxy returns a supported result, this just calls the constructor.
   */
  public static ShareModule_ProvideUrlFactory create(Provider<ShareActivity> activityProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true,
              6005, new Class[]{Provider.class},
              ShareModule_ProvideUrlFactory.class);
      if (result.isSupported) {
          return (ShareModule_ProvideUrlFactory) result.result;
      } else {
          return new ShareModule_ProvideUrlFactory(activityProvider);
      }
  }

  public static String provideUrl(ShareActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true,
              6006, new Class[]{ShareActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // A null URL from the module ends in a NullPointerException with the message below,
          // never in a null return.
          return Preconditions.checkNotNull(ShareModule.provideUrl(activity),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
