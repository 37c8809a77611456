/*
 * Fetches an album for display and saves albums through ApiService, delivering results to the
 * attached view on the main thread. takeView must be called before loadData or createAlbum, since
 * both read mView while building the request, and dropView clears it. Each request is bound to the
 * view's lifecycle.
 */
package com.obvenor.bellerex.module.album.create;

import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateAlbumPresenter implements CreateAlbumContract.Presenter {
    private ApiService mApiService;
    private CreateAlbumContract.View mView;

    @Inject
    CreateAlbumPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(CreateAlbumContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData(String id) {
        mApiService.getAlbumDetail(id)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(album -> mView.setData(album));
    }

    @Override
    public void createAlbum(Album album) {
        String icon = album.getIcon();
        // An icon naming an existing file is taken as a local picture to upload; any other value
        // is sent to createAlbum as it is.
        boolean isLocalIcon = icon != null && new File(icon).exists();
        if (isLocalIcon) {
            File file = new File(icon);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The file goes in the multipart field fileData, under its own file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", file.getName(), requestBody);
            // The upload runs first and its returned src replaces the local path as the icon; null
            // name and description become empty strings and labels are joined with commas, so a
            // and b become "a,b".
            mApiService.upload("talk", part)
                    .flatMap(result -> mApiService.createAlbum(
                            album.getId(),
                            album.getName() == null ? "" : album.getName(),
                            album.getDesc() == null ? "" : album.getDesc(),
                            result.getSrc(),
                            album.getLabels() == null ? "" : TextUtils.join(",", album.getLabels())))
                    .compose(mView.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(a -> mView.createAlbumResult(true), e -> {
                        // A failure in either the upload or the save reaches this handler.
                        ThrowableHandler.handle(e);
                        mView.createAlbumResult(false);
                    });
        } else {
            mApiService.createAlbum(
                    album.getId(),
                    album.getName() == null ? "" : album.getName(),
                    album.getDesc() == null ? "" : album.getDesc(),
                    icon == null ? "" : icon,
                    album.getLabels() == null ? "" : TextUtils.join(",", album.getLabels()))
                    .compose(mView.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(album1 -> {
                        mView.createAlbumResult(true);
                    }, e -> {
                        ThrowableHandler.handle(e);
                        mView.createAlbumResult(false);
                    });
        }
    }
}
