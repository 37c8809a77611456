/*
 * Supplies the "albumId" string for the album manage screen. get() takes the activity its provider
 * yields at that moment and hands it to AlbumDetailModule2.provideAlbumId.
 */
package com.obvenor.bellerex.module.album.detail2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailModule2_ProvideAlbumIdFactory implements Factory<String> {
  private final Provider<AlbumDetailActivity2> activityProvider;

  public AlbumDetailModule2_ProvideAlbumIdFactory(Provider<AlbumDetailActivity2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideAlbumId(activityProvider.get());
  }

  public static AlbumDetailModule2_ProvideAlbumIdFactory create(Provider<AlbumDetailActivity2> activityProvider) {
    return new AlbumDetailModule2_ProvideAlbumIdFactory(activityProvider);
  }

  public static String provideAlbumId(AlbumDetailActivity2 activity) {
    // The module turns a missing or empty extra into "", so with the module as shown this null
    // check does not throw.
    return Preconditions.checkNotNull(AlbumDetailModule2.provideAlbumId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
