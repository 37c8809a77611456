package com.obvenor.bellerex.module.mine.favorite.book;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridAdapter;
import com.obvenor.bellerex.module.book.list.article.BookArticleGridContract;

import dagger.Binds;
import dagger.Provides;

/**
 * Dagger bindings of MyFavoriteBookListFragment: the grid adapter and the presenter.
 */
@dagger.Module
public abstract class MyFavoriteBookListModule {

    @FragmentScoped
    @Provides
    static ObjectAdapter<BookArticle> provideBookArticleGridAdapter() {
        return new BookArticleGridAdapter();
    }

    @FragmentScoped
    @Binds
    abstract BookArticleGridContract.Presenter bindBookArticleGridPresenter(MyFavoriteBookListPresenter presenter);
}
