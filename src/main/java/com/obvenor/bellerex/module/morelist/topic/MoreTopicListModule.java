/*
 * Dagger bindings for the topic list. MoreTopicListPresenter serves ArticleListContract.Presenter,
 * and the ObjectAdapter<Article> is a MoreTopicListAdapter built with the StatusSession. Both are
 * held once per fragment scope.
 */
package com.obvenor.bellerex.module.morelist.topic;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListContract;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MoreTopicListModule {

    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindMoreTopicListPresenter(MoreTopicListPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideTopicListAdapter(StatusSession statusSession) {
        return new MoreTopicListAdapter(statusSession);
    }
}
