/*
 * Supplies the history article list adapter through the Factory interface, reading Preferences
 * from its Provider. get() fetches the preferences and passes them to the static
 * provideArticleListAdapter, which calls MyHistoryArticleListModule.provideArticleListAdapter and
 * rejects a null result with a NullPointerException.
 */
package com.obvenor.bellerex.module.mine.history.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHistoryArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<Preferences> preferencesProvider;

  public MyHistoryArticleListModule_ProvideArticleListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    // Preferences are fetched on each get(), and each call builds a new ArticleListAdapter around
    // them.
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static MyHistoryArticleListModule_ProvideArticleListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    return new MyHistoryArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
    // The module method always uses new, so this null check passes.
    return Preconditions.checkNotNull(MyHistoryArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
