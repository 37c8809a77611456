/*
 * Supplies HomeFragment for injection by calling MainModule.provideHomeFragment, which takes no
 * inputs. For that reason create hands out one shared factory held in InstanceHolder.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.module.home.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  @Override
  public HomeFragment get() {
    return provideHomeFragment();
  }

  public static MainModule_ProvideHomeFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFragment provideHomeFragment() {
    // If MainModule returns null, this fails here with the given message instead of injecting
    // null.
    return Preconditions.checkNotNull(MainModule.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideHomeFragmentFactory INSTANCE = new MainModule_ProvideHomeFragmentFactory();
  }
}
