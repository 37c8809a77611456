/*
 * Contract for an appendable article store that can report and trigger further loading and notify
 * one callback of growth.
 */
package com.obvenor.bellerex.module.video.page;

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
