/*
 * Keeps a cursor over the articles of an IPageDataSource and asks the source for more as the
 * cursor nears the end. The controller registers itself as the source's callback and forwards each
 * update to its own callback, so a view learns of new pages. goNext runs checkMore, so preloading
 * follows forward navigation.
 */
package com.obvenor.bellerex.module.article.page;

import com.obvenor.bellerex.data.model.Article;

import java.util.Collection;

public class PageControllerImpl implements IPageController, IPageDataSourceCallback {

    public static final int DATA_MAX_SIZE = 100;
    public static final int PRE_LOAD_THRESHOLD = 3;

    public int mPosition;
    private IPageDataSource mDataSource;
    private IPageDataSourceCallback mCallback;

    public PageControllerImpl() {
    }

    public PageControllerImpl(IPageDataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public void addArticles(Collection<Article> articles) {
        // Appends to the held articles and leaves the position unchanged.
        if (articles != null && mDataSource != null) {
            mDataSource.addAll(articles);
        }
    }

    @Override
    public void checkMore() {
        if (mDataSource == null) {
            return;
        }
        int size = size();
        int index = position();
        // Loads only while the source reports more, the list holds at most 100 articles, and 3 or
        // fewer remain past the cursor: with 10 articles, position 7 leaves 3 and loads, position
        // 6 leaves 4 and does not.
        if (mDataSource.hasMore() && size <= DATA_MAX_SIZE && size - index <= PRE_LOAD_THRESHOLD) {
            mDataSource.loadMore();
        }
    }

    @Override
    public void close() {
        mPosition = 0;
        if (mDataSource != null) {
            mDataSource.clear();
        }
    }

    @Override
    public Article getCurrent() {
        return getArticleAt(mPosition);
    }

    @Override
    public Article getNext() {
        return getArticleAt(mPosition + 1);
    }

    @Override
    public Article getArticleAt(int position) {
        int size = size();
        if (mDataSource == null || position < 0 || position > size - 1) {
            return null;
        }
        return mDataSource.getAll().get(position);
    }

    @Override
    public Article getPrev() {
        return getArticleAt(mPosition - 1);
    }

    @Override
    public void goNext() {
        if (hasNext()) {
            mPosition++;
        }
        // Runs even when the cursor could not advance, which is at the last article, where another
        // page is most needed.
        checkMore();
    }

    @Override
    public void goPrev() {
        if (hasPrev()) {
            mPosition--;
        }
    }

    @Override
    public boolean hasNext() {
        int size = size();
        // False when empty: size 0 makes the bound -1, and position 0 is already past it.
        return !(mPosition >= size - 1);
    }

    @Override
    public boolean hasPrev() {
        return !isEmpty() && mPosition > 0;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public void onDataSourceUpdate(int oldSize, int newSize) {
        if (mCallback != null) {
            mCallback.onDataSourceUpdate(oldSize, newSize);
        }
    }

    @Override
    public int position() {
        return mPosition;
    }

    @Override
    public void setDataSource(IPageDataSource dataSource) {
        mDataSource = dataSource;
        // The source must not be null, since the callback is set on it at once; the position
        // returns to 0 for the new data.
        mDataSource.setCallback(this);
        mPosition = 0;
    }

    @Override
    public void setDataSourceCallback(IPageDataSourceCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setPosition(int position) {
        int size = size() - 1;
        // Out-of-range values reset to 0 rather than being clamped: with 5 articles, both 5 and -1
        // give 0.
        if (position >= 0 && position <= size) {
            mPosition = position;
        } else {
            mPosition = 0;
        }
    }

    @Override
    public int size() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

}
