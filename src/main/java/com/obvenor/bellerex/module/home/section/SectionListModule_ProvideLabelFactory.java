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
public final class SectionListModule_ProvideLabelFactory implements Factory<String> {
  private final Provider<SectionListFragment> fragmentProvider;

  public SectionListModule_ProvideLabelFactory(Provider<SectionListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideLabel(fragmentProvider.get());
  }

  public static SectionListModule_ProvideLabelFactory create(
      Provider<SectionListFragment> fragmentProvider) {
    return new SectionListModule_ProvideLabelFactory(fragmentProvider);
  }

  public static String provideLabel(SectionListFragment fragment) {
    return Preconditions.checkNotNull(SectionListModule.provideLabel(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
