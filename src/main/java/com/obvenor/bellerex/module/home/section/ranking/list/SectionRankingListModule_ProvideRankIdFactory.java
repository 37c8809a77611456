package com.obvenor.bellerex.module.home.section.ranking.list;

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
public final class SectionRankingListModule_ProvideRankIdFactory implements Factory<String> {
  private final Provider<SectionRankingListFragment> fragmentProvider;

  public SectionRankingListModule_ProvideRankIdFactory(
      Provider<SectionRankingListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideRankId(fragmentProvider.get());
  }

  public static SectionRankingListModule_ProvideRankIdFactory create(
      Provider<SectionRankingListFragment> fragmentProvider) {
    return new SectionRankingListModule_ProvideRankIdFactory(fragmentProvider);
  }

  public static String provideRankId(SectionRankingListFragment fragment) {
    return Preconditions.checkNotNull(SectionRankingListModule.provideRankId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
