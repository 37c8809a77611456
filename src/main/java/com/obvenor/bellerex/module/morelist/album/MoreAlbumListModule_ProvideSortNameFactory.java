/*
 * Dagger factory for the sort name string. Each get() reads the fragment from its provider and
 * asks the module for the "title" argument. The module already turns a missing value into an empty
 * string, so the null check sees a non-null value.
 */
package com.obvenor.bellerex.module.morelist.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreAlbumListModule_ProvideSortNameFactory implements Factory<String> {
  private final Provider<MoreAlbumListFragment> fragmentProvider;

  public MoreAlbumListModule_ProvideSortNameFactory(Provider<MoreAlbumListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideSortName(fragmentProvider.get());
  }

  public static MoreAlbumListModule_ProvideSortNameFactory create(Provider<MoreAlbumListFragment> fragmentProvider) {
    return new MoreAlbumListModule_ProvideSortNameFactory(fragmentProvider);
  }

  public static String provideSortName(MoreAlbumListFragment fragment) {
    return Preconditions.checkNotNull(MoreAlbumListModule.provideSortName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
