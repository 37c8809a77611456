package com.obvenor.bellerex.module.article.detail.topic;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.detail.comment.ArticleCommentListFragment;

import dagger.Binds;
import dagger.Provides;

/**
 * Supplies the comment list fragment and binds the contract presenter to
 * TopicArticleDetailPresenter, one of each per fragment scope.
 */
@dagger.Module
public abstract class TopicArticleDetailModule {

    @FragmentScoped
    @Provides
    static ArticleCommentListFragment provideArticleCommentListFragment() {
        return new ArticleCommentListFragment();
    }

    @FragmentScoped
    @Binds
    abstract TopicArticleDetailContract.Presenter bindArticleDetailPresenter(
            TopicArticleDetailPresenter presenter);
}
