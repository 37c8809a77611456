/*
 * Talks to ApiService for the signing screen and reports back through the view set by takeView.
 * takeView must come first, since both requests dereference mView. loadAuthorInfo returns only
 * name and phone in a new record. submit first uploads the two ID-card photos, then sends every
 * draft field with the joined photo sources, keeping the loading dialog up until the result.
 */
package com.obvenor.bellerex.module.author.applysign;

import android.net.Uri;
import android.text.TextUtils;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Fills in the author's name and phone, uploads the two ID-card photos and submits the
 * application.
 */
public class ApplysignPresenter implements ApplysignContract.Presenter {

    private ApiService mApiService;

    private ApplysignContract.View mView;

    @Inject
    ApplysignPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(ApplysignContract.View view) {
        mView = view;
    }

    @Override
    public void loadAuthorInfo() {
        // Bound to the activity lifecycle and observed on the main thread before touching the
        // view; a failure only goes to ThrowableHandler, and the view is not told.
        mApiService.getAuthorInfo()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authorInfo -> {
                    ApplysignBody record = new ApplysignBody();
                    record.setAuthorName(authorInfo.getName());
                    record.setAuthorPhone(authorInfo.getPhone());
                    mView.populateViewModel(record);
                }, ThrowableHandler::handle);
    }

    @Override
    public void submit(ApplysignBody record) {
        String[] paths = record.getIdcardPaths();
        // zip waits for both uploads and joins their results with a comma, so sources "a.jpg" and
        // "b.jpg" become "a.jpg,b.jpg". If either upload fails, applySign is not called and the
        // error reaches onSubmitFailed.
        Observable.zip(upload(paths[0]), upload(paths[1]), (src0, src1) -> src0 + "," + src1)
                .flatMap(idcardImgs -> mApiService.applySign(record.getAlbumId(), record.getAuthorName(),
                        record.getAuthorPhone(), record.getAuthorQq(), record.getAuthorWechat(),
                        record.getContactName(), record.getContactPhone(), idcardImgs,
                        record.getExperience(), record.getWorkplace(), record.getSpecialty(),
                        record.getIntroduction(), record.getSource(),
                        record.isAgreed() ? 1 : 0, record.isCertified() ? 1 : 0, record.isPublicProfile() ? 1 : 0))
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(result -> mView.onSubmitSucceeded(), e -> {
                    ThrowableHandler.handle(e);
                    mView.onSubmitFailed(e);
                });
    }

    /**
     * The picked photos are file Uris; an http address is already uploaded.
     */
    private Observable<String> upload(String uriString) {
        // A null or empty path yields an empty string, and an "http" address is returned
        // unchanged, so neither case triggers an upload.
        if (TextUtils.isEmpty(uriString) || uriString.startsWith("http")) {
            return Observable.just(uriString == null ? "" : uriString);
        }
        Uri uri = Uri.parse(uriString);
        // Uses the Uri's path when it has one, otherwise the raw string as a file path. The file
        // is sent as multipart field "fileData", and the server's src becomes the result.
        File file = new File(uri.getPath() != null ? uri.getPath() : uriString);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", file.getName(), requestBody);
        return mApiService.upload("img_v", part).map(result -> result.getSrc());
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
