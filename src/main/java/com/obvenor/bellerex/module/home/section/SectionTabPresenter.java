/*
 * Fetches the section info on each loadSection call and reports it to the attached view on the
 * main thread. takeView must come first, because loadSection uses mView to bind the request to the
 * view's lifecycle.
 */
package com.obvenor.bellerex.module.home.section;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads the section (category) the page shows, from its "categoryId" argument.
 */
public class SectionTabPresenter implements SectionTabContract.Presenter {

    private ApiService mApiService;
    private String mCategoryId;
    private SectionTabContract.View mView;

    @Inject
    SectionTabPresenter(ApiService apiService, @Named("categoryId") String categoryId) {
        mApiService = apiService;
        mCategoryId = categoryId;
    }

    @Override
    public void takeView(SectionTabContract.View view) {
        mView = view;
    }

    @Override
    public void loadSection() {
        // observeOn comes after the lifecycle binding, so both callbacks run on the main thread. A
        // failure goes through ThrowableHandler before the view hears of it.
        mApiService.getSectionInfo(mCategoryId)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(section -> mView.onSectionLoaded(section), e -> {
                    ThrowableHandler.handle(e);
                    mView.onSectionLoadFailed(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
