package com.obvenor.bellerex.module.publisher.sheet.album;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the current account's albums (first page of 99) for the album sheet.
 */
public class SelectAlbumPresenter implements SelectAlbumContract.Presenter {

    private ApiService mApiService;
    private Preferences mPreferences;
    private SelectAlbumContract.View mView;

    @Inject
    SelectAlbumPresenter(ApiService apiService, Preferences preferences) {
        this.mApiService = apiService;
        this.mPreferences = preferences;
    }

    @Override
    public void takeView(SelectAlbumContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void loadAlbums() {
        mApiService.getUserAlbums(1, 99, mPreferences.getAccountId())
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> mView.showAlbums(pagination.getData()), ThrowableHandler::handle);
    }
}
