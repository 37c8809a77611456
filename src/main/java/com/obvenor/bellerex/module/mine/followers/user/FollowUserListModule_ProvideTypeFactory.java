/*
 * Supplies the users-tab type through the Factory interface, reading it from a fragment that its
 * Provider supplies. get() boxes the int from the static provideType into an Integer.
 */
package com.obvenor.bellerex.module.mine.followers.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUserListModule_ProvideTypeFactory implements Factory<Integer> {
  private final Provider<FollowUserListFragment> fragmentProvider;

  public FollowUserListModule_ProvideTypeFactory(Provider<FollowUserListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideType(fragmentProvider.get());
  }

  public static FollowUserListModule_ProvideTypeFactory create(Provider<FollowUserListFragment> fragmentProvider) {
    return new FollowUserListModule_ProvideTypeFactory(fragmentProvider);
  }

  public static int provideType(FollowUserListFragment fragment) {
    // The int is boxed for the null check and then unboxed, so the check can never fail.
    return Preconditions.checkNotNull(FollowUserListModule.provideType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
