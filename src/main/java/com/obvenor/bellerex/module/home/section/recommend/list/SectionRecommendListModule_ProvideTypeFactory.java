package com.obvenor.bellerex.module.home.section.recommend.list;

import dagger.internal.Factory;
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
public final class SectionRecommendListModule_ProvideTypeFactory implements Factory<Integer> {
  private final Provider<SectionRecommendListFragment> fragmentProvider;

  public SectionRecommendListModule_ProvideTypeFactory(
      Provider<SectionRecommendListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    return provideType(fragmentProvider.get());
  }

  public static SectionRecommendListModule_ProvideTypeFactory create(
      Provider<SectionRecommendListFragment> fragmentProvider) {
    return new SectionRecommendListModule_ProvideTypeFactory(fragmentProvider);
  }

  public static int provideType(SectionRecommendListFragment fragment) {
    return SectionRecommendListModule.provideType(fragment);
  }
}
