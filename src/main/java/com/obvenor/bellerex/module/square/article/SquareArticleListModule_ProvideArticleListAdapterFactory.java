package com.obvenor.bellerex.module.square.article;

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
public final class SquareArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<Preferences> preferencesProvider;

  public SquareArticleListModule_ProvideArticleListAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static SquareArticleListModule_ProvideArticleListAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
    return new SquareArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
    return Preconditions.checkNotNull(SquareArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
