/*
 * Dagger factory that builds ArticleListAdapter from a single Preferences provider; each get()
 * creates a new adapter, and newInstance lets callers build one from a value they already hold.
 */
package com.obvenor.bellerex.module.article.list;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListAdapter_Factory implements Factory<ArticleListAdapter> {
  private final Provider<Preferences> preferencesProvider;

  public ArticleListAdapter_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArticleListAdapter get() {
    // The provider is read on each call.
    return newInstance(preferencesProvider.get());
  }

  public static ArticleListAdapter_Factory create(Provider<Preferences> preferencesProvider) {
    return new ArticleListAdapter_Factory(preferencesProvider);
  }

  /**
   * Calls the adapter constructor directly, with nothing cached.
   */
  public static ArticleListAdapter newInstance(Preferences preferences) {
    return new ArticleListAdapter(preferences);
  }
}
