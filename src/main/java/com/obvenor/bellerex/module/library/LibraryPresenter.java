/*
 * Each loadTypes call fetches the library types through the view's lifecycle and page-state
 * transformers, then gives the list or the error to the view. takeView must come before loadTypes.
 */
package com.obvenor.bellerex.module.library;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import javax.inject.Inject;

/**
 * Loads the library's types for the type rows.
 */
public class LibraryPresenter implements LibraryContract.Presenter {

    private ApiService mApiService;

    private LibraryContract.View mView;

    @Inject
    LibraryPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(LibraryContract.View view) {
        mView = view;
    }

    /**
     * After this, loadTypes would dereference a null view, so takeView has to be called again
     * first.
     */
    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadTypes() {
        mApiService.getLibraryTypes()
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToPageStateLayout())
                .subscribe(types -> mView.onTypesLoaded(types), e -> {
                    ThrowableHandler.handle(e);
                    mView.onError(e);
                });
    }
}
