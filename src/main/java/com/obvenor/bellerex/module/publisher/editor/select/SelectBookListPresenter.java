package com.obvenor.bellerex.module.publisher.editor.select;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the books of the book picker (first page of 30).
 */
public class SelectBookListPresenter implements SelectBookListContract.Presenter {

    private ApiService mApiService;
    private SelectBookListContract.View mView;

    @Inject
    SelectBookListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(SelectBookListContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadBooks(String keyword) {
        mApiService.searchBooks(keyword, 1, 30)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    if (mView != null) {
                        mView.showBooks(pagination.getData());
                    }
                }, ThrowableHandler::handle);
    }
}
