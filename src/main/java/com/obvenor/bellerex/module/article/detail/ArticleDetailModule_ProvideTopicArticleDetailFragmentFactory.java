/*
 * Supplies a TopicArticleDetailFragment by asking ArticleDetailModule. The factory needs no
 * dependencies, so a single shared instance of it serves every caller.
 */
package com.obvenor.bellerex.module.article.detail;

import com.obvenor.bellerex.module.article.detail.topic.TopicArticleDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleDetailModule_ProvideTopicArticleDetailFragmentFactory implements Factory<TopicArticleDetailFragment> {
  @Override
  public TopicArticleDetailFragment get() {
    return provideTopicArticleDetailFragment();
  }

  public static ArticleDetailModule_ProvideTopicArticleDetailFragmentFactory create() {
    // The holder class creates the shared factory only when create() is first called, and relies
    // on class initialisation being thread-safe instead of taking a lock.
    return InstanceHolder.INSTANCE;
  }

  public static TopicArticleDetailFragment provideTopicArticleDetailFragment() {
    // Each call goes back to ArticleDetailModule. A null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(ArticleDetailModule.provideTopicArticleDetailFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ArticleDetailModule_ProvideTopicArticleDetailFragmentFactory INSTANCE = new ArticleDetailModule_ProvideTopicArticleDetailFragmentFactory();
  }
}
