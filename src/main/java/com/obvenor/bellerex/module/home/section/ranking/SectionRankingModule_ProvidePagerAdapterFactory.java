package com.obvenor.bellerex.module.home.section.ranking;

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
public final class SectionRankingModule_ProvidePagerAdapterFactory implements Factory<FragmentPagerAdapter> {
  private final Provider<SectionRankingActivity> activityProvider;

  public SectionRankingModule_ProvidePagerAdapterFactory(
      Provider<SectionRankingActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentPagerAdapter get() {
    return providePagerAdapter(activityProvider.get());
  }

  public static SectionRankingModule_ProvidePagerAdapterFactory create(
      Provider<SectionRankingActivity> activityProvider) {
    return new SectionRankingModule_ProvidePagerAdapterFactory(activityProvider);
  }

  public static FragmentPagerAdapter providePagerAdapter(SectionRankingActivity activity) {
    return Preconditions.checkNotNull(SectionRankingModule.providePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
