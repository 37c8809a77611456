/*
 * Injects a TextArticleDetailFragment in three layers. First come the base fragment's android
 * injector and presenter. Next are the article-detail base fields: the comment and similarity
 * fragments, wrapped as Lazy, and mPreferences. Last is this fragment's own tipPreference. The
 * providers are stored when the injector is created and resolved on each injectMembers call,
 * except the two fragment providers, which are resolved only when their Lazy is first read.
 */
package com.obvenor.bellerex.module.article.detail.text;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.article.detail.base.BaseArticleDetailFragment_MembersInjector;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;
import com.obvenor.bellerex.module.article.detail.similarity.SimilarityArticleListFragment;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class TextArticleDetailFragment_MembersInjector implements MembersInjector<TextArticleDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TextArticleDetailContract.Presenter> presenterProvider;

  /**
   * The comment fragment provider is not called during injection. It is wrapped in a Lazy below.
   */
  private final Provider<ArticleCommentListFragment> commentFragmentProviderProvider;

  private final Provider<SimilarityArticleListFragment> similarityFragmentProviderProvider;

  private final Provider<Preferences> mPreferencesProvider;

  /**
   * Despite its name, this supplies a StatusSession, which is stored in tipPreference.
   */
  private final Provider<StatusSession> tipPreferenceProvider;

  public TextArticleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TextArticleDetailContract.Presenter> presenterProvider,
      Provider<ArticleCommentListFragment> commentFragmentProviderProvider,
      Provider<SimilarityArticleListFragment> similarityFragmentProviderProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> tipPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.commentFragmentProviderProvider = commentFragmentProviderProvider;
    this.similarityFragmentProviderProvider = similarityFragmentProviderProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.tipPreferenceProvider = tipPreferenceProvider;
  }

  public static MembersInjector<TextArticleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TextArticleDetailContract.Presenter> presenterProvider,
      Provider<ArticleCommentListFragment> commentFragmentProviderProvider,
      Provider<SimilarityArticleListFragment> similarityFragmentProviderProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<StatusSession> tipPreferenceProvider) {
    return new TextArticleDetailFragment_MembersInjector(androidInjectorProvider, presenterProvider, commentFragmentProviderProvider, similarityFragmentProviderProvider, mPreferencesProvider, tipPreferenceProvider);
  }

  @Override
  public void injectMembers(TextArticleDetailFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() of the Lazy and returns that same
    // fragment afterwards. Each injectMembers call makes a new Lazy, so injecting again starts a
    // fresh cache.
    BaseArticleDetailFragment_MembersInjector.injectCommentFragmentProvider(instance, DoubleCheck.lazy(commentFragmentProviderProvider));
    // Same wrapping as above: the similarity fragment is built only if the fragment asks for it,
    // and at most once per Lazy.
    BaseArticleDetailFragment_MembersInjector.injectSimilarityFragmentProvider(instance, DoubleCheck.lazy(similarityFragmentProviderProvider));
    // mPreferences belongs to the article-detail base class, so its setter lives in
    // BaseArticleDetailFragment_MembersInjector.
    BaseArticleDetailFragment_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
    // The subclass's own field is set last, after every inherited field is in place.
    injectTipPreference(instance, tipPreferenceProvider.get());
  }

  /**
   * Writes the field directly, so tipPreference must not be private.
   */
  public static void injectTipPreference(TextArticleDetailFragment instance, StatusSession tipPreference) {
    instance.tipPreference = tipPreference;
  }
}
