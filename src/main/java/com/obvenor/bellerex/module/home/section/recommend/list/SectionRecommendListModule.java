/*
 * Wires one recommend tab: the presenter bound to the article-list contract, the tab's type read
 * from the fragment's arguments, and a new row adapter, all scoped to the fragment.
 */
package com.obvenor.bellerex.module.home.section.recommend.list;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.home.section.recommend.SectionRecommendAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of one recommend tab: its presenter, the "type" argument it was created with and its
 * rows.
 */
@Module
public abstract class SectionRecommendListModule {

    @FragmentScoped
    @Binds
    abstract ArticleListContract.Presenter bindSectionRecommendListPresenter(SectionRecommendListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(SectionRecommendListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // With no arguments, or no "type" key, both paths give 0, so such a fragment loads the
        // daily list.
        return arguments != null ? arguments.getInt("type", 0) : 0;
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Article> provideAdapter() {
        return new SectionRecommendAdapter();
    }
}
