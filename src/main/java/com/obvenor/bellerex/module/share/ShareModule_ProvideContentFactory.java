/*
 * Supplies the share content string to Dagger. get pulls the ShareActivity from activityProvider
 * and passes it to the static provideContent, which delegates to ShareModule.provideContent and
 * refuses a null result. get, create and provideContent each ask PatchProxy first, and when it
 * reports the call as supported they return its result and skip their own body.
 */
package com.obvenor.bellerex.module.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The injector to provide share content.
 *
 * @see ShareModule#provideContent(ShareActivity)
 */
public final class ShareModule_ProvideContentFactory implements Factory<String> {
  /**
   * Static and shared by every instance, and passed along on each PatchProxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ShareActivity> activityProvider;

  public ShareModule_ProvideContentFactory(Provider<ShareActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is fetched again on every call and the string is not cached, so each call
   * reflects what the provider currently returns.
   */
  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5988,
              new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          return provideContent(activityProvider.get());
      }
  }

  /**
   * Unless PatchProxy supplies the instance, this behaves like the constructor and stores the
   * provider as given.
   */
  public static ShareModule_ProvideContentFactory create(
      Provider<ShareActivity> activityProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true,
              5989, new Class[]{Provider.class},
              ShareModule_ProvideContentFactory.class);
      if (result.isSupported) {
          return (ShareModule_ProvideContentFactory) result.result;
      } else {
          return new ShareModule_ProvideContentFactory(activityProvider);
      }
  }

  public static String provideContent(ShareActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true,
              5990, new Class[]{ShareActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // A null from the module makes checkNotNull throw a NullPointerException with this
          // message, so callers never receive a null content string.
          return Preconditions.checkNotNull(
                  ShareModule.provideContent(activity),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
