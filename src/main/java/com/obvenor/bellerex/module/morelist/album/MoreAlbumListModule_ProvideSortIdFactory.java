/*
 * Dagger factory for the sort id string. Each get() reads the fragment from its provider and asks
 * the module for the "id" argument. The module already turns a missing value into an empty string,
 * so the null check sees a non-null value.
 */
package com.obvenor.bellerex.module.morelist.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreAlbumListModule_ProvideSortIdFactory implements Factory<String> {
  private final Provider<MoreAlbumListFragment> fragmentProvider;

  public MoreAlbumListModule_ProvideSortIdFactory(Provider<MoreAlbumListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideSortId(fragmentProvider.get());
  }

  public static MoreAlbumListModule_ProvideSortIdFactory create(Provider<MoreAlbumListFragment> fragmentProvider) {
    return new MoreAlbumListModule_ProvideSortIdFactory(fragmentProvider);
  }

  public static String provideSortId(MoreAlbumListFragment fragment) {
    return Preconditions.checkNotNull(MoreAlbumListModule.provideSortId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
