package com.obvenor.bellerex.module.album.choose;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAlbumModule_ProvideAlbumIdFactory implements Factory<String> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The activity is fetched on each get call, not when the factory is built.
   */
  private final Provider<AddAlbumActivity> activityProvider;

  public AddAlbumModule_ProvideAlbumIdFactory(Provider<AddAlbumActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2544,
        new Class[0], String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    return provideAlbumId(activityProvider.get());
  }

  public static AddAlbumModule_ProvideAlbumIdFactory create(
      Provider<AddAlbumActivity> activityProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 2545,
        new Class[]{Provider.class}, AddAlbumModule_ProvideAlbumIdFactory.class);
    if (result.isSupported) {
      return (AddAlbumModule_ProvideAlbumIdFactory) result.result;
    }

    return new AddAlbumModule_ProvideAlbumIdFactory(activityProvider);
  }

  public static String provideAlbumId(AddAlbumActivity activity) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 2546,
        new Class[]{AddAlbumActivity.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }

    // checkNotNull throws a NullPointerException with this message if the module returns null. The
    // module maps a missing extra to an empty string, so a missing extra never reaches this throw.
    return Preconditions.checkNotNull(
        AddAlbumModule.provideAlbumId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
