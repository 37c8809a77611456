package com.obvenor.bellerex.module.home.section;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.MixArticle;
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
public final class SectionListModule_ProvideAdapterFactory implements Factory<ObjectAdapter<MixArticle>> {
  private final Provider<String> categoryIdProvider;

  private final Provider<Preferences> preferencesProvider;

  public SectionListModule_ProvideAdapterFactory(Provider<String> categoryIdProvider,
      Provider<Preferences> preferencesProvider) {
    this.categoryIdProvider = categoryIdProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<MixArticle> get() {
    return provideAdapter(categoryIdProvider.get(), preferencesProvider.get());
  }

  public static SectionListModule_ProvideAdapterFactory create(Provider<String> categoryIdProvider,
      Provider<Preferences> preferencesProvider) {
    return new SectionListModule_ProvideAdapterFactory(categoryIdProvider, preferencesProvider);
  }

  public static ObjectAdapter<MixArticle> provideAdapter(String categoryId,
      Preferences preferences) {
    return Preconditions.checkNotNull(SectionListModule.provideAdapter(categoryId, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
