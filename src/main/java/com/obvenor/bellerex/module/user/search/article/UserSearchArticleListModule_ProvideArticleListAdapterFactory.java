/*
 * Builds the article list adapter for the user's article search. It takes Preferences from its
 * provider and passes it to UserSearchArticleListModule.provideArticleListAdapter().
 */
package com.obvenor.bellerex.module.user.search.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSearchArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<Preferences> preferencesProvider;

  public UserSearchArticleListModule_ProvideArticleListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    // Preferences is read from the provider on each call, and the module builds a new
    // ArticleListAdapter each time.
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static UserSearchArticleListModule_ProvideArticleListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    return new UserSearchArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
    // The module returns a newly constructed adapter, so the null check passes.
    return Preconditions.checkNotNull(UserSearchArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
