/*
 * Builds the BookCommentListAdapter from four values: a Context, the ApiService, Preferences and
 * the book id. get() resolves each provider again on every call and passes the results to
 * BookCommentListModule.provideCommentListAdapter, and the static method rejects a null adapter.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.content.Context;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookCommentListModule_ProvideCommentListAdapterFactory implements Factory<BookCommentListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<String> bookIdProvider;

  public BookCommentListModule_ProvideCommentListAdapterFactory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider, Provider<String> bookIdProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.bookIdProvider = bookIdProvider;
  }

  @Override
  public BookCommentListAdapter get() {
    // The providers are asked left to right, in argument order; whether repeated calls return the
    // same instances depends on how those providers are scoped, not on this class.
    return provideCommentListAdapter(contextProvider.get(), apiServiceProvider.get(), preferencesProvider.get(), bookIdProvider.get());
  }

  public static BookCommentListModule_ProvideCommentListAdapterFactory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<Preferences> preferencesProvider, Provider<String> bookIdProvider) {
    return new BookCommentListModule_ProvideCommentListAdapterFactory(contextProvider, apiServiceProvider, preferencesProvider, bookIdProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the four values; a null
   * adapter from the module throws NullPointerException with the message shown.
   */
  public static BookCommentListAdapter provideCommentListAdapter(Context context, ApiService apiService, Preferences preferences, String bookId) {
    return Preconditions.checkNotNull(BookCommentListModule.provideCommentListAdapter(context, apiService, preferences, bookId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
