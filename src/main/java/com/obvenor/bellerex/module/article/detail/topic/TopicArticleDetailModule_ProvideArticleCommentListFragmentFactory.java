/*
 * Gives Dagger a new ArticleCommentListFragment from TopicArticleDetailModule's static provider.
 * If that provider returns null, Preconditions throws a NullPointerException. The factory keeps no
 * state, so one shared instance serves every caller while each get() builds a fresh fragment.
 */
package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicArticleDetailModule_ProvideArticleCommentListFragmentFactory implements Factory<ArticleCommentListFragment> {
  @Override
  public ArticleCommentListFragment get() {
    return provideArticleCommentListFragment();
  }

  public static TopicArticleDetailModule_ProvideArticleCommentListFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCommentListFragment provideArticleCommentListFragment() {
    return Preconditions.checkNotNull(TopicArticleDetailModule.provideArticleCommentListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM creates INSTANCE lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final TopicArticleDetailModule_ProvideArticleCommentListFragmentFactory INSTANCE = new TopicArticleDetailModule_ProvideArticleCommentListFragmentFactory();
  }
}
