package com.obvenor.bellerex.module.home.section.recommend;

import com.obvenor.bellerex.module.home.section.recommend.list.SectionRecommendListFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SectionRecommendModule_ProvideTotalFragmentFactory implements Factory<SectionRecommendListFragment> {
  @Override
  public SectionRecommendListFragment get() {
    return provideTotalFragment();
  }

  public static SectionRecommendModule_ProvideTotalFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionRecommendListFragment provideTotalFragment() {
    return Preconditions.checkNotNull(SectionRecommendModule.provideTotalFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SectionRecommendModule_ProvideTotalFragmentFactory INSTANCE = new SectionRecommendModule_ProvideTotalFragmentFactory();
  }
}
