/*
 * Dagger factory that builds CategoryDetailPresenter from five providers. create stores them, and
 * get pulls one value from each and passes them to newInstance, which calls the constructor. Each
 * get call returns a new presenter, since nothing here caches the instance.
 */
package com.obvenor.bellerex.module.category.detail;

import android.content.Context;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 专栏详情
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryDetailPresenter_Factory implements Factory<CategoryDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  // Fills the constructor's categoryId parameter, the one marked @Named("categoryId").
  private final Provider<String> categoryIdProvider;

  public CategoryDetailPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> categoryIdProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public CategoryDetailPresenter get() {
    // Each provider is read anew on every call, so the presenter gets whatever values they yield
    // at that moment.
    return newInstance(
        contextProvider.get(),
        apiServiceProvider.get(),
        statusSessionProvider.get(),
        preferencesProvider.get(),
        categoryIdProvider.get());
  }

  // Static entry point that only stores the providers; no provider is read until get.
  public static CategoryDetailPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> categoryIdProvider) {
    return new CategoryDetailPresenter_Factory(
        contextProvider,
        apiServiceProvider,
        statusSessionProvider,
        preferencesProvider,
        categoryIdProvider);
  }

  public static CategoryDetailPresenter newInstance(
      Context context,
      ApiService apiService,
      StatusSession statusSession,
      Preferences preferences,
      String categoryId) {
    // The presenter's constructor is package-private, so this direct call works only because the
    // factory sits in the same package.
    return new CategoryDetailPresenter(
        context, apiService, statusSession, preferences, categoryId);
  }
}
