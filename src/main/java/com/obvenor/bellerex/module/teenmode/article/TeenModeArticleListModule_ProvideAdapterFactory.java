package com.obvenor.bellerex.module.teenmode.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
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
public final class TeenModeArticleListModule_ProvideAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<Preferences> preferencesProvider;

  public TeenModeArticleListModule_ProvideAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    return provideAdapter(preferencesProvider.get());
  }

  public static TeenModeArticleListModule_ProvideAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
    return new TeenModeArticleListModule_ProvideAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Article> provideAdapter(Preferences preferences) {
    return Preconditions.checkNotNull(TeenModeArticleListModule.provideAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
