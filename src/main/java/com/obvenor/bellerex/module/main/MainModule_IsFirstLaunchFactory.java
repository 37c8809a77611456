/*
 * Supplies the Boolean first-launch flag for injection. On each get it reads a Preferences
 * instance from its provider and delegates to MainModule.isFirstLaunch.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModule_IsFirstLaunchFactory implements Factory<Boolean> {
  private final Provider<Preferences> preferencesProvider;

  public MainModule_IsFirstLaunchFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean, and MainModule.isFirstLaunch is called again on
    // every get instead of being cached.
    return isFirstLaunch(preferencesProvider.get());
  }

  public static MainModule_IsFirstLaunchFactory create(Provider<Preferences> preferencesProvider) {
    return new MainModule_IsFirstLaunchFactory(preferencesProvider);
  }

  public static boolean isFirstLaunch(Preferences preferences) {
    return MainModule.isFirstLaunch(preferences);
  }
}
