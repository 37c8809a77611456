package com.obvenor.bellerex.module.mine.favorite.book;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.BookArticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFavoriteBookListModule_ProvideBookArticleGridAdapterFactory implements Factory<ObjectAdapter<BookArticle>> {
  public MyFavoriteBookListModule_ProvideBookArticleGridAdapterFactory() {
  }

  @Override
  public ObjectAdapter<BookArticle> get() {
    return provideBookArticleGridAdapter();
  }

  public static MyFavoriteBookListModule_ProvideBookArticleGridAdapterFactory create() {
    return new MyFavoriteBookListModule_ProvideBookArticleGridAdapterFactory();
  }

  public static ObjectAdapter<BookArticle> provideBookArticleGridAdapter() {
    return Preconditions.checkNotNull(MyFavoriteBookListModule.provideBookArticleGridAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
