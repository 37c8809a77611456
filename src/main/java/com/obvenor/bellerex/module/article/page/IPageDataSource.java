/*
 * Contract for the article store behind a page controller: read, append, clear, request more pages
 * and register an update callback.
 */
package com.obvenor.bellerex.module.article.page;

import com.obvenor.bellerex.data.model.Article;

import java.util.Collection;
import java.util.List;

public interface IPageDataSource {

    void addAll(Collection<Article> articles);

    void clear();

    void close();

    List<Article> getAll();

    boolean hasMore();

    void loadMore();

    void setCallback(IPageDataSourceCallback callback);

    int size();

}
