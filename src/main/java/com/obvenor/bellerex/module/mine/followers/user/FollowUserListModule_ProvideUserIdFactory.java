/*
 * Supplies the users-tab user id through the Factory interface, reading it from a fragment that
 * its Provider supplies. get() and the static provideUserId both delegate to
 * FollowUserListModule.provideUserId.
 */
package com.obvenor.bellerex.module.mine.followers.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUserListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<FollowUserListFragment> fragmentProvider;

  public FollowUserListModule_ProvideUserIdFactory(Provider<FollowUserListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideUserId(fragmentProvider.get());
  }

  public static FollowUserListModule_ProvideUserIdFactory create(Provider<FollowUserListFragment> fragmentProvider) {
    return new FollowUserListModule_ProvideUserIdFactory(fragmentProvider);
  }

  public static String provideUserId(FollowUserListFragment fragment) {
    // The module already turns a missing id into "", so this null check passes for any fragment.
    return Preconditions.checkNotNull(FollowUserListModule.provideUserId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
