/*
 * Loads one label group's labels page by page for the view it is given. takeView must come before
 * load, and the group name is fixed at construction. mPageIndex is the state shared between calls:
 * it says which page the next load asks for. Results and errors both go back to the view with the
 * fetch mode that started them.
 */
package com.obvenor.bellerex.module.morelist.label;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.FetchMode;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Pages through the labels of one label group (the tab's title).
 */
public class MoreLabelListPresenter implements MoreLabelListContract.Presenter {

    private final int mPageSize = 20;
    /**
     * The next page to request, counted from 1. It advances only after a page arrives.
     */
    private int mPageIndex = 1;

    private ApiService mApiService;
    private MoreLabelListContract.View mView;

    private String mTitle;

    @Inject
    MoreLabelListPresenter(ApiService apiService, @Named("title") String title) {
        mApiService = apiService;
        mTitle = title;
    }

    @Override
    public void takeView(MoreLabelListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void load(FetchMode fetchMode) {
        // Only loading more continues; the first load and a refresh start again at page 1.
        if (fetchMode != FetchMode.loadMore) {
            mPageIndex = 1;
        }
        mApiService.getGroupLabels(mTitle, mPageIndex, mPageSize)
                .map(Pagination::getData)
                .compose(mView.bindToLifecycle())
                .compose(mView.<List<Circle>>createTransformer(fetchMode))
                .subscribe(list -> {
                    // Example: the first load asks for page 1 and leaves 2, and a loadMore then
                    // asks for 2 and leaves 3. A failed load leaves the index unchanged, so a
                    // retry asks for the same page.
                    mPageIndex++;
                    mView.onDataLoaded(list, fetchMode);
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.onLoadError(e, fetchMode);
                });
    }
}
