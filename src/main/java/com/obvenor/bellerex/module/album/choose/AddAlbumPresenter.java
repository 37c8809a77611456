package com.obvenor.bellerex.module.album.choose;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AddAlbumPresenter implements AddAlbumContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private Preferences mPreferences;
    private AddAlbumContract.View mView;

    @Inject
    AddAlbumPresenter(ApiService apiService, Preferences preferences) {
        this.mApiService = apiService;
        this.mPreferences = preferences;
    }

    @Override
    public void takeView(AddAlbumContract.View view) {
        this.mView = view;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2548,
                new Class[0], void.class).isSupported) {
            return;
        }

        String accountId = mPreferences.getAccountId();
        // bindToLifecycle ends the request when the view's lifecycle ends. observeOn moves
        // delivery to the main thread so that setData can touch views.
        mApiService.getUserAlbums(1, 99, accountId)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 2550,
                            new Class[]{Pagination.class}, void.class).isSupported) {
                        return;
                    }

                    mView.setData(pagination.getData());
                });
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
