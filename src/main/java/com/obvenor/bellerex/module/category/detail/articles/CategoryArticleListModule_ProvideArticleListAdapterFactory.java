/*
 * Builds the category article list adapter for Dagger from an Integer binding, passed in as the
 * layout, and the preferences. It delegates to the module's provideArticleListAdapter, and a null
 * adapter throws a NullPointerException at once. Both providers are read again on every get.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryArticleListModule_ProvideArticleListAdapterFactory implements Factory<ObjectAdapter<Article>> {
  /**
   * Holds a boxed Integer. get unboxes it into the int parameter, so a null from this provider
   * throws a NullPointerException at that call.
   */
  private final Provider<Integer> layoutProvider;

  private final Provider<Preferences> preferencesProvider;

  public CategoryArticleListModule_ProvideArticleListAdapterFactory(Provider<Integer> layoutProvider,
      Provider<Preferences> preferencesProvider) {
    this.layoutProvider = layoutProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ObjectAdapter<Article> get() {
    return provideArticleListAdapter(layoutProvider.get(), preferencesProvider.get());
  }

  public static CategoryArticleListModule_ProvideArticleListAdapterFactory create(
      Provider<Integer> layoutProvider, Provider<Preferences> preferencesProvider) {
    return new CategoryArticleListModule_ProvideArticleListAdapterFactory(layoutProvider, preferencesProvider);
  }

  /**
   * Takes the layout as a primitive int. Being static, this lets the adapter be built without a
   * factory instance, with the same null check.
   */
  public static ObjectAdapter<Article> provideArticleListAdapter(int layout, Preferences preferences) {
    return Preconditions.checkNotNull(CategoryArticleListModule.provideArticleListAdapter(layout, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
