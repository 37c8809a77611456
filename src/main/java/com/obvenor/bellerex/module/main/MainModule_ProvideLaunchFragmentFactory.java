/*
 * Supplies the LauncherFragment for injection. Each get asks the provider for the current
 * MainActivity and passes it to MainModule.provideLaunchFragment. Because the factory holds an
 * input provider, each create call builds a new factory rather than returning a shared one.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.module.main.launch.LauncherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLaunchFragmentFactory implements Factory<LauncherFragment> {
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideLaunchFragmentFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LauncherFragment get() {
    return provideLaunchFragment(activityProvider.get());
  }

  public static MainModule_ProvideLaunchFragmentFactory create(
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideLaunchFragmentFactory(activityProvider);
  }

  public static LauncherFragment provideLaunchFragment(MainActivity activity) {
    // checkNotNull turns a null result from the module method into an exception carrying this
    // message.
    return Preconditions.checkNotNull(MainModule.provideLaunchFragment(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
