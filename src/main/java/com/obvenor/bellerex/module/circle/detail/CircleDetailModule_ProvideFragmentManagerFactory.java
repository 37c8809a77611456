package com.obvenor.bellerex.module.circle.detail;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<CircleDetailActivity> activityProvider;

  public CircleDetailModule_ProvideFragmentManagerFactory(
      Provider<CircleDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(activityProvider.get());
  }

  public static CircleDetailModule_ProvideFragmentManagerFactory create(
      Provider<CircleDetailActivity> activityProvider) {
    return new CircleDetailModule_ProvideFragmentManagerFactory(activityProvider);
  }

  public static FragmentManager provideFragmentManager(CircleDetailActivity activity) {
    return Preconditions.checkNotNull(CircleDetailModule.provideFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
