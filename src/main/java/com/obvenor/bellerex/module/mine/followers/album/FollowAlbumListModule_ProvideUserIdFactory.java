package com.obvenor.bellerex.module.mine.followers.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowAlbumListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<FollowAlbumListFragment> fragmentProvider;

  public FollowAlbumListModule_ProvideUserIdFactory(Provider<FollowAlbumListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideUserId(fragmentProvider.get());
  }

  public static FollowAlbumListModule_ProvideUserIdFactory create(Provider<FollowAlbumListFragment> fragmentProvider) {
    return new FollowAlbumListModule_ProvideUserIdFactory(fragmentProvider);
  }

  public static String provideUserId(FollowAlbumListFragment fragment) {
    return Preconditions.checkNotNull(FollowAlbumListModule.provideUserId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
