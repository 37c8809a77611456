package com.obvenor.bellerex.module.home.section;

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
public final class SectionListModule_ProvideCategoryIdFactory implements Factory<String> {
  private final Provider<SectionListFragment> fragmentProvider;

  public SectionListModule_ProvideCategoryIdFactory(
      Provider<SectionListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCategoryId(fragmentProvider.get());
  }

  public static SectionListModule_ProvideCategoryIdFactory create(
      Provider<SectionListFragment> fragmentProvider) {
    return new SectionListModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(SectionListFragment fragment) {
    return Preconditions.checkNotNull(SectionListModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
