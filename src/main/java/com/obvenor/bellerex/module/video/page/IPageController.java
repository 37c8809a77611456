/*
 * Contract for a cursor over an article list: reading articles relative to the current position,
 * moving it, and asking the data source to load more near the end.
 */
package com.obvenor.bellerex.module.video.page;

import com.obvenor.bellerex.data.model.Article;

import java.util.Collection;

public interface IPageController {

    void addArticles(Collection<Article> articles);

    void checkMore();

    void close();

    Article getArticleAt(int position);

    Article getCurrent();

    Article getNext();

    Article getPrev();

    void goNext();

    void goPrev();

    boolean hasNext();

    boolean hasPrev();

    boolean isEmpty();

    int position();

    void setDataSource(IPageDataSource source);

    void setDataSourceCallback(IPageDataSourceCallback callback);

    void setPosition(int position);

    int size();

}
