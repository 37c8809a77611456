/*
 * Supplies the followed-labels user id through the Factory interface, reading it from a fragment
 * that its Provider supplies. get() and the static provideUserId both use
 * FollowLabelListModule.provideUserId.
 */
package com.obvenor.bellerex.module.mine.followers.label;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowLabelListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<FollowLabelListFragment> fragmentProvider;

  public FollowLabelListModule_ProvideUserIdFactory(Provider<FollowLabelListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched on every get(), so the id comes from that fragment's arguments at
    // the time of the call.
    return provideUserId(fragmentProvider.get());
  }

  public static FollowLabelListModule_ProvideUserIdFactory create(Provider<FollowLabelListFragment> fragmentProvider) {
    return new FollowLabelListModule_ProvideUserIdFactory(fragmentProvider);
  }

  public static String provideUserId(FollowLabelListFragment fragment) {
    // The module already maps a missing id to "", so this null check passes for every fragment.
    return Preconditions.checkNotNull(FollowLabelListModule.provideUserId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
