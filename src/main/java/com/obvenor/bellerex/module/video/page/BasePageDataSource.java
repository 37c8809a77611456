/*
 * Keeps a growing in-memory list of articles and a has-more flag, and reports each non-empty
 * append to one registered callback as an old/new size pair. Appends come either through addAll,
 * which does not notify, or through onDataUpdate, which does; close empties the list and drops the
 * has-more flag.
 */
package com.obvenor.bellerex.module.video.page;

import com.obvenor.bellerex.data.model.Article;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BasePageDataSource implements IPageDataSource {
    private List<Article> mArticles;
    private boolean mHasMore;
    private IPageDataSourceCallback mCallback;

    public BasePageDataSource() {
        mArticles = new ArrayList<>();
        mHasMore = false;
    }

    @Override
    public void addAll(Collection<Article> articles) {
        // A null collection is ignored, so callers may pass null without a check.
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

    @Override
    public List<Article> getAll() {
        // The live backing list is returned, so callers that index into it see later appends and
        // clears.
        return mArticles;
    }

    @Override
    public boolean hasMore() {
        return mHasMore;
    }

    @Override
    public void loadMore() {

    }

    public void onDataUpdate(List<Article> articles) {
        // Null or empty batches return without notifying, so the callback fires only for a batch
        // with at least one article.
        if (articles != null && articles.size() > 0) {
            // Sizes are read around the append; e.g., 10 held plus 5 received reports (10, 15).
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
}
