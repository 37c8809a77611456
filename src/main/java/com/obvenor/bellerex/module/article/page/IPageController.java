/*
 * Navigation contract over a paged article list: it tracks a current position, reads articles
 * relative to it, moves back and forth, and is fed by an IPageDataSource whose updates go to a
 * separate callback.
 */
package com.obvenor.bellerex.module.article.page;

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

    void setDataSource(IPageDataSource dataSource);

    void setDataSourceCallback(IPageDataSourceCallback callback);

    void setPosition(int position);

    int size();

}
