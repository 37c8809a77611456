/*
 * Builds the album-list presenter for Dagger: each get takes an ApiService from the provider and
 * constructs a new presenter. create and newInstance expose the same wiring statically. The
 * request is not part of construction and goes in through setRequest.
 */
package com.obvenor.bellerex.module.library.list;

import com.obvenor.bellerex.data.remote.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public LibraryPresenter_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LibraryPresenter get() {
    return newInstance(apiServiceProvider.get());
  }

  public static LibraryPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LibraryPresenter_Factory(apiServiceProvider);
  }

  public static LibraryPresenter newInstance(ApiService apiService) {
    return new LibraryPresenter(apiService);
  }
}
