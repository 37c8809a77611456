/*
 * Builds MoreLabelListPresenter from an ApiService provider and a title-string provider, asking
 * each once per get(). No instance is kept, so each get() makes a new presenter.
 */
package com.obvenor.bellerex.module.morelist.label;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreLabelListPresenter_Factory implements Factory<MoreLabelListPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<String> titleProvider;

  public MoreLabelListPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<String> titleProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public MoreLabelListPresenter get() {
    return newInstance(apiServiceProvider.get(), titleProvider.get());
  }

  public static MoreLabelListPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<String> titleProvider) {
    return new MoreLabelListPresenter_Factory(apiServiceProvider, titleProvider);
  }

  /**
   * Static path for callers that already hold both arguments. The title is the group name the
   * presenter sends with every request.
   */
  public static MoreLabelListPresenter newInstance(ApiService apiService, String title) {
    return new MoreLabelListPresenter(apiService, title);
  }
}
