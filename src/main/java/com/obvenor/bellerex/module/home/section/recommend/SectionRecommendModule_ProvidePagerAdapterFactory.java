package com.obvenor.bellerex.module.home.section.recommend;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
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
public final class SectionRecommendModule_ProvidePagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<SectionRecommendActivity> activityProvider;

  public SectionRecommendModule_ProvidePagerAdapterFactory(
      Provider<SectionRecommendActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return providePagerAdapter(activityProvider.get());
  }

  public static SectionRecommendModule_ProvidePagerAdapterFactory create(
      Provider<SectionRecommendActivity> activityProvider) {
    return new SectionRecommendModule_ProvidePagerAdapterFactory(activityProvider);
  }

  public static FragmentPagerAdapter providePagerAdapter(SectionRecommendActivity activity) {
    return Preconditions.checkNotNull(SectionRecommendModule.providePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
