/*
 * Dagger factory that builds a new UserCardAdapter on every get(), reading Preferences from its
 * provider at that moment.
 */
package com.obvenor.bellerex.module.square.following;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCardAdapter_Factory implements Factory<UserCardAdapter> {
  private final Provider<Preferences> preferencesProvider;

  public UserCardAdapter_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserCardAdapter get() {
    // No caching here, so each injection point receives its own adapter instance.
    return newInstance(preferencesProvider.get());
  }

  public static UserCardAdapter_Factory create(Provider<Preferences> preferencesProvider) {
    return new UserCardAdapter_Factory(preferencesProvider);
  }

  public static UserCardAdapter newInstance(Preferences preferences) {
    return new UserCardAdapter(preferences);
  }
}
