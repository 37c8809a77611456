/*
 * Dagger factory for the article adapter binding. On each call, get() reads Preferences and the
 * book id string from their providers and forwards them to BookDetailModule.provideArticleAdapter.
 * The static provideArticleAdapter wraps the module call in Preconditions.checkNotNull, so a null
 * return throws NullPointerException with the given message instead of being injected. The factory
 * itself caches nothing, so each get() builds a new adapter.
 */
package com.obvenor.bellerex.module.book.detail;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookDetailModule_ProvideArticleAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<String> bookIdProvider;

  public BookDetailModule_ProvideArticleAdapterFactory(Provider<Preferences> preferencesProvider, Provider<String> bookIdProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bookIdProvider = bookIdProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    return provideArticleAdapter(preferencesProvider.get(), bookIdProvider.get());
  }

  public static BookDetailModule_ProvideArticleAdapterFactory create(Provider<Preferences> preferencesProvider, Provider<String> bookIdProvider) {
    return new BookDetailModule_ProvideArticleAdapterFactory(preferencesProvider, bookIdProvider);
  }

  public static ObjectAdapter<Article> provideArticleAdapter(Preferences preferences, String bookId) {
    return Preconditions.checkNotNull(BookDetailModule.provideArticleAdapter(preferences, bookId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
