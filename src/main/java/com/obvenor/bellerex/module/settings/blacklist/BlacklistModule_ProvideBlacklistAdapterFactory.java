/*
 * Wraps BlacklistModule.provideBlacklistAdapter as a Factory. It holds no state, so create always
 * returns the one shared instance, which InstanceHolder creates on first access.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlacklistModule_ProvideBlacklistAdapterFactory implements Factory<BlacklistAdapter> {
  @Override
  public BlacklistAdapter get() {
    return provideBlacklistAdapter();
  }

  public static BlacklistModule_ProvideBlacklistAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistAdapter provideBlacklistAdapter() {
    // Throws with this message if the module method returns null.
    return Preconditions.checkNotNull(
        BlacklistModule.provideBlacklistAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final BlacklistModule_ProvideBlacklistAdapterFactory INSTANCE = new BlacklistModule_ProvideBlacklistAdapterFactory();

    private InstanceHolder() {}
  }
}
