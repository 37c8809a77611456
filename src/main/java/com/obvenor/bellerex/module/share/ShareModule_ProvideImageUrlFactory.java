/*
 * Supplies the share image URL string to Dagger. get takes the ShareActivity from activityProvider
 * and passes it to the static provideImageUrl, which calls ShareModule.provideImageUrl and rejects
 * a null answer. get, create and provideImageUrl each consult PatchProxy first, and a result it
 * marks as supported is returned in place of the normal path.
 */
package com.obvenor.bellerex.module.share;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The injector to provide share image url.
 *
 * @see ShareModule#provideImageUrl(ShareActivity)
 */
public final class ShareModule_ProvideImageUrlFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ShareActivity> activityProvider;

  /**
   * Keeps the provider rather than an activity, so the activity is looked up only when a value is
   * requested.
   */
  public ShareModule_ProvideImageUrlFactory(Provider<ShareActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5996,
              new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // Each call asks the provider for the activity again and computes a fresh string; no
          // value is kept between calls.
          return provideImageUrl(activityProvider.get());
      }
  }

  public static ShareModule_ProvideImageUrlFactory create(
      Provider<ShareActivity> activityProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true,
              5997, new Class[]{Provider.class},
              ShareModule_ProvideImageUrlFactory.class);
      if (result.isSupported) {
          return (ShareModule_ProvideImageUrlFactory) result.result;
      } else {
          return new ShareModule_ProvideImageUrlFactory(activityProvider);
      }
  }

  /**
   * Static, so a caller holding an activity can get the image URL without building a factory; the
   * same null rule applies here as in get.
   */
  public static String provideImageUrl(ShareActivity activity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true,
              5998, new Class[]{ShareActivity.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // checkNotNull throws a NullPointerException with the message below when the module
          // returns null.
          return Preconditions.checkNotNull(
                  ShareModule.provideImageUrl(activity),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
