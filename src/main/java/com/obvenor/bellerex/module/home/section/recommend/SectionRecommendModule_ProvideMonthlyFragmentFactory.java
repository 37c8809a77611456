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
public final class SectionRecommendModule_ProvideMonthlyFragmentFactory implements Factory<SectionRecommendListFragment> {
  @Override
  public SectionRecommendListFragment get() {
    return provideMonthlyFragment();
  }

  public static SectionRecommendModule_ProvideMonthlyFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionRecommendListFragment provideMonthlyFragment() {
    return Preconditions.checkNotNull(SectionRecommendModule.provideMonthlyFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SectionRecommendModule_ProvideMonthlyFragmentFactory INSTANCE = new SectionRecommendModule_ProvideMonthlyFragmentFactory();
  }
}
