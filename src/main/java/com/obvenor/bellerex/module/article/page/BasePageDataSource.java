/*
 * Keeps an in-memory list of articles and a has-more flag for paging, and reports growth to one
 * registered callback. Subclasses feed new pages through onDataUpdate and set the flag; loadMore
 * does nothing here, so fetching is left to subclasses.
 */
package com.obvenor.bellerex.module.article.page;

import com.obvenor.bellerex.data.model.Article;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BasePageDataSource implements IPageDataSource {

    private List<Article> mArticles = new ArrayList<>();
    private boolean mHasMore = false;
    private IPageDataSourceCallback mCallback;

    @Override
    public void addAll(Collection<Article> articles) {
        if (articles != null) {
            mArticles.addAll(articles);
        }
    }

    @Override
    public void clear() {
        mArticles.clear();
    }

    @Override
    public void close() {
        clear();
        mHasMore = false;
    }

    protected Article getFirst() {
        return size() == 0 ? null : mArticles.get(0);
    }

    protected Article getLast() {
        return size() == 0 ? null : mArticles.get(size() - 1);
    }

    /**
     * Returns the backing list itself, so a caller that changes it changes this source.
     */
    @Override
    public List<Article> getAll() {
        return mArticles;
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * Null or empty pages are ignored and raise no callback. Otherwise the callback gets the sizes
     * around the append: 5 held plus 3 new reports (5, 8).
     */
    public void onDataUpdate(List<Article> articles) {
        if (articles != null && articles.size() > 0) {
            int oldSize = size();
            addAll(articles);
            int newSize = size();
            if (mCallback != null) {
                mCallback.onDataSourceUpdate(oldSize, newSize);
            }
        }
    }

    @Override
    public void setCallback(IPageDataSourceCallback callback) {
        mCallback = callback;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    @Override
    public int size() {
        return mArticles.size();
    }

    @Override
    public void loadMore() {
    }

}
