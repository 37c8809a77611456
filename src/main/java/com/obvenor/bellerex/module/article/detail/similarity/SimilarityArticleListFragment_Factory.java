/*
 * Produces a ready SimilarityArticleListFragment. get() calls the no-argument constructor and then
 * sets the same three fields that SimilarityArticleListFragment_MembersInjector sets, by calling
 * that class's static setters directly instead of going through an injector instance. Every get()
 * returns a new fragment with freshly resolved dependencies.
 */
package com.obvenor.bellerex.module.article.detail.similarity;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SimilarityArticleListFragment through its constructor and then sets its injected fields.
 */
public final class SimilarityArticleListFragment_Factory implements Factory<SimilarityArticleListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public SimilarityArticleListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  @Override
  public SimilarityArticleListFragment get() {
    // The fields are filled only after construction, so the fragment's constructor cannot use any
    // of them.
    SimilarityArticleListFragment instance = newInstance();
    // The order here, base fields and then mPreferences, matches the members injector. A field
    // added to one of the two classes must be added to the other as well.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SimilarityArticleListFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    return instance;
  }

  public static SimilarityArticleListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<Preferences> mPreferencesProvider) {
    return new SimilarityArticleListFragment_Factory(androidInjectorProvider, presenterProvider, mPreferencesProvider);
  }

  /**
   * Called on its own, this returns a fragment with none of its fields injected.
   */
  public static SimilarityArticleListFragment newInstance() {
    return new SimilarityArticleListFragment();
  }
}
