/*
 * Dagger factory that builds a new CommentTabListPresenter from the ApiService its provider yields
 * on each get call.
 */
package com.obvenor.bellerex.module.comment.list;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentTabListPresenter_Factory implements Factory<CommentTabListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public CommentTabListPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentTabListPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CommentTabListPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CommentTabListPresenter_Factory(apiServiceProvider);
  }

  /**
   * Sits in the presenter's package so it can call the package-private constructor; nothing is
   * cached, so every call returns a fresh presenter.
   */
  public static CommentTabListPresenter newInstance(ApiService apiService) {
    return new CommentTabListPresenter(apiService);
  }
}
