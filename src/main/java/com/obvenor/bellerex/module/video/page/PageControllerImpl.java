/*
 * Holds a position into an IPageDataSource's list and answers current, previous and next lookups
 * against it, returning null rather than throwing when an index falls outside the list. Moving
 * forward calls checkMore, which asks the source to load more when few articles remain ahead.
 * setDataSource registers the controller as the source's callback, and each size update is
 * forwarded to a second callback set by setDataSourceCallback.
 */
package com.obvenor.bellerex.module.video.page;

import com.obvenor.bellerex.data.model.Article;

import java.util.Collection;

public class PageControllerImpl implements IPageController, IPageDataSourceCallback {

    /**
     * Once more than this many articles are held, checkMore stops requesting loads, which bounds
     * the list.
     */
    public static final int DATA_MAX_SIZE = 100;

    public static final int PRE_LOAD_THRESHOLD = 3;

    private IPageDataSourceCallback mCallback;

    private IPageDataSource mDataSource;

    public int mPosition;

    public PageControllerImpl() {

    }

    public PageControllerImpl(IPageDataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public void addArticles(Collection<Article> articles) {
        if (articles == null) {
            return;
        }

        if (mDataSource != null) {
            mDataSource.addAll(articles);
        }
    }

    @Override
    public void checkMore() {
        if (mDataSource == null) {
            return;
        }

        final int size = size();
        final int position = position();

        // Loads only when the source reports more, the list holds at most DATA_MAX_SIZE articles,
        // and at most PRE_LOAD_THRESHOLD remain from the position; e.g., size 10 at position 7
        // gives 3 and loads, while position 6 gives 4 and does not.
        if (mDataSource.hasMore() && size <= DATA_MAX_SIZE && size - position <= PRE_LOAD_THRESHOLD) {
            mDataSource.loadMore();
        }
    }

    @Override
    public void close() {
        // The position is reset along with the list so it never points past an emptied list.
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
    public Article getArticleAt(int pos) {
        // Any out-of-range index, including -1 from getPrev at the start or size from getNext at
        // the end, returns null.
        if (mDataSource == null || pos < 0 || pos > size() - 1) {
            return null;
        }

        return mDataSource.getAll().get(pos);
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

        // checkMore runs even when the cursor cannot advance, so a turn attempted at the last
        // article still requests loading.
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
        // For an empty list size() - 1 is -1, so hasNext is false at position 0.
        return mPosition < size() - 1;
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
        // The source's callback now points at this controller, replacing any earlier one, and the
        // position restarts at the first article.
        mDataSource.setCallback(this);
        mPosition = 0;
    }

    @Override
    public void setDataSourceCallback(IPageDataSourceCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setPosition(int pos) {
        if (pos < 0 || pos > size() - 1) {
            // An invalid position falls back to the first article instead of being clamped; e.g.,
            // 12 on a 10-item list gives 0, and on an empty list every value gives 0.
            mPosition = 0;
        } else {
            mPosition = pos;
        }
    }

    @Override
    public int size() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

}
