/*
 * Dagger factory for the article adapter. Each get() takes the current Preferences from its
 * provider and builds a new adapter through the module, since this factory holds no instance of
 * its own.
 */
package com.obvenor.bellerex.module.mine.reward.article;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  private final Provider<Preferences> preferencesProvider;

  public MyRewardArticleListModule_ProvideArticleListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    return provideArticleListAdapter(preferencesProvider.get());
  }

  public static MyRewardArticleListModule_ProvideArticleListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    return new MyRewardArticleListModule_ProvideArticleListAdapterFactory(preferencesProvider);
  }

  public static ObjectAdapter<Article> provideArticleListAdapter(Preferences preferences) {
    // The module declares its result as the ObjectAdapter interface, so callers never see the
    // concrete adapter class. A null result throws here with this message.
    return Preconditions.checkNotNull(MyRewardArticleListModule.provideArticleListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
