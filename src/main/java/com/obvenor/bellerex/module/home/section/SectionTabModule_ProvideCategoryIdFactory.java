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
public final class SectionTabModule_ProvideCategoryIdFactory implements Factory<String> {
  private final Provider<SectionTabFragment> fragmentProvider;

  public SectionTabModule_ProvideCategoryIdFactory(Provider<SectionTabFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideCategoryId(fragmentProvider.get());
  }

  public static SectionTabModule_ProvideCategoryIdFactory create(
      Provider<SectionTabFragment> fragmentProvider) {
    return new SectionTabModule_ProvideCategoryIdFactory(fragmentProvider);
  }

  public static String provideCategoryId(SectionTabFragment fragment) {
    return Preconditions.checkNotNull(SectionTabModule.provideCategoryId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
