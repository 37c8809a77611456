/*
 * Adapts ApplysignModule.provideApplysignBody to a Provider: each get fetches the activity and
 * builds a new draft holding its "albumId" and "albumName" extras.
 */
package com.obvenor.bellerex.module.author.applysign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplysignModule_ProvideApplysignBodyFactory implements Factory<ApplysignBody> {
  private final Provider<ApplySignActivity> activityProvider;

  public ApplysignModule_ProvideApplysignBodyFactory(Provider<ApplySignActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ApplysignBody get() {
    return provideApplysignBody(activityProvider.get());
  }

  public static ApplysignModule_ProvideApplysignBodyFactory create(Provider<ApplySignActivity> activityProvider) {
    return new ApplysignModule_ProvideApplysignBodyFactory(activityProvider);
  }

  /**
   * The module method returns a newly created object, so this null check does not throw.
   */
  public static ApplysignBody provideApplysignBody(ApplySignActivity activity) {
    return Preconditions.checkNotNull(ApplysignModule.provideApplysignBody(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
