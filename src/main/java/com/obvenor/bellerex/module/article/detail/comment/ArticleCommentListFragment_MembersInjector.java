/*
 * Fills the injected fields of an ArticleCommentListFragment that already exists, rather than
 * constructing one. The six providers are stored when the injector is created and are asked again
 * on each injectMembers call, so unscoped bindings give new objects for each injection. The two
 * base-class fields go through BaseFragment_MembersInjector first. The fragment's own four fields
 * are then set through the static inject methods, which a factory can also call directly.
 */
package com.obvenor.bellerex.module.article.detail.comment;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.comment.list.CommentListAdapter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Named;
import javax.inject.Provider;

public final class ArticleCommentListFragment_MembersInjector implements MembersInjector<ArticleCommentListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleCommentListPresenter> presenterProvider;

  private final Provider<StatusSession> mStatusSessionProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<CommentListAdapter> commentAdapterProvider;

  /**
   * Supplies the String bound under the name "articleId". The qualifier is recorded on
   * injectArticleId, not on this field.
   */
  private final Provider<String> articleIdProvider;

  public ArticleCommentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleCommentListPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<CommentListAdapter> commentAdapterProvider,
      Provider<String> articleIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mStatusSessionProvider = mStatusSessionProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.commentAdapterProvider = commentAdapterProvider;
    this.articleIdProvider = articleIdProvider;
  }

  public static MembersInjector<ArticleCommentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleCommentListPresenter> presenterProvider,
      Provider<StatusSession> mStatusSessionProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<CommentListAdapter> commentAdapterProvider,
      Provider<String> articleIdProvider) {
    return new ArticleCommentListFragment_MembersInjector(androidInjectorProvider, presenterProvider, mStatusSessionProvider, mPreferencesProvider, commentAdapterProvider, articleIdProvider);
  }

  @Override
  public void injectMembers(ArticleCommentListFragment instance) {
    // Base-class fields are assigned before the subclass's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // These setters write the fragment's fields directly from another class, so the fields must
    // stay non-private, and renaming one means changing its setter too.
    injectMStatusSession(instance, mStatusSessionProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectCommentAdapter(instance, commentAdapterProvider.get());
    // Values are stored exactly as the providers return them, with no null check.
    injectArticleId(instance, articleIdProvider.get());
  }

  public static void injectMStatusSession(ArticleCommentListFragment instance, StatusSession mStatusSession) {
    instance.mStatusSession = mStatusSession;
  }

  public static void injectMPreferences(ArticleCommentListFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectCommentAdapter(ArticleCommentListFragment instance, CommentListAdapter commentAdapter) {
    instance.commentAdapter = commentAdapter;
  }

  @Named("articleId")
  public static void injectArticleId(ArticleCommentListFragment instance, String articleId) {
    instance.articleId = articleId;
  }
}
