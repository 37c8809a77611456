/*
 * Dagger factory that creates a new BookCommentEditPresenter on each get, using the ApiService its
 * provider yields at that moment.
 */
package com.obvenor.bellerex.module.comment2.edit;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookCommentEditPresenter_Factory implements Factory<BookCommentEditPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public BookCommentEditPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookCommentEditPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BookCommentEditPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BookCommentEditPresenter_Factory(apiServiceProvider);
  }

  /**
   * Kept in the presenter's package to reach its package-private constructor; the activity scope
   * comes from the module binding, not from here.
   */
  public static BookCommentEditPresenter newInstance(ApiService apiService) {
    return new BookCommentEditPresenter(apiService);
  }
}
