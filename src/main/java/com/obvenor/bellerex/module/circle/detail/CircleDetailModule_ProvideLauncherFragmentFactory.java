/*
 * Wraps CircleDetailModule.provideLauncherFragment as a Factory, taking the CircleDetailActivity
 * from its provider on every get() and returning the fragment the module method produces from it.
 */
package com.obvenor.bellerex.module.circle.detail;

import com.obvenor.bellerex.module.main.launch.LauncherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDetailModule_ProvideLauncherFragmentFactory implements Factory<LauncherFragment> {
  private final Provider<CircleDetailActivity> activityProvider;

  public CircleDetailModule_ProvideLauncherFragmentFactory(
      Provider<CircleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LauncherFragment get() {
    return provideLauncherFragment(activityProvider.get());
  }

  public static CircleDetailModule_ProvideLauncherFragmentFactory create(
      Provider<CircleDetailActivity> activityProvider) {
    return new CircleDetailModule_ProvideLauncherFragmentFactory(activityProvider);
  }

  public static LauncherFragment provideLauncherFragment(CircleDetailActivity activity) {
    // A null from the module method raises NullPointerException with this message, so a null never
    // reaches the caller.
    return Preconditions.checkNotNull(CircleDetailModule.provideLauncherFragment(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
