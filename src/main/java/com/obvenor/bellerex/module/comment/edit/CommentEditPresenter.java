/*
 * Sends a comment on a status, optionally replying to another and carrying an image, and reports
 * the outcome to the view. It also fetches a random message to use as a draft and keeps the edit
 * text in Preferences, so the text outlives the presenter. takeView must come before send or
 * loadRandomMessage, because both read mView to bind lifecycle and deliver results, and dropView
 * sets it back to null.
 */
package com.obvenor.bellerex.module.comment.edit;

import android.net.Uri;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Comment;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommentEditPresenter implements CommentEditContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommentEditContract.View mView;

    private ApiService mApiService;
    private Preferences mPreferences;

    @Inject
    CommentEditPresenter(ApiService apiService, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
    }

    @Override
    public void takeView(CommentEditContract.View view) {
        mView = view;
    }

    @Override
    public void send(String content, String statusId, String replyId, Uri image) {
        if (PatchProxy.proxy(new Object[]{content, statusId, replyId, image}, this, changeQuickRedirect, false, 3985,
                new Class[]{String.class, String.class, String.class, Uri.class}, void.class).isSupported) {
            return;
        }
        // Both branches produce an Observable<Comment>, so the lifecycle binding, loading dialog
        // and callbacks below are shared by the two request shapes.
        Observable<Comment> request;
        if (image != null) {
            // The picked image is uploaded first and the comment is sent with its returned src.
            File file = new File(image.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", file.getName(), requestFile);
            // If the upload fails, flatMap never runs and the error reaches the error consumer
            // below, so no comment is created.
            request = mApiService.upload("talk", part)
                    .flatMap(result -> mApiService.addComment(statusId, replyId, content, result.getSrc()));
        } else {
            request = mApiService.addComment(statusId, replyId, content);
        }
        // Both transformers wrap the whole chain, so in the image case the upload step is covered
        // by the lifecycle binding and the loading dialog too.
        request
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                            if (PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 3990,
                                    new Class[]{Comment.class}, void.class).isSupported) {
                                return;
                            }
                            mView.sendSuccess(comment);
                        },
                        throwable -> {
                            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 3989,
                                    new Class[]{Throwable.class}, void.class).isSupported) {
                                return;
                            }
                            // The error goes to ThrowableHandler first and then to the view, so
                            // the view is told even after the shared handling.
                            ThrowableHandler.handle(throwable);
                            mView.sendError(throwable);
                        });
    }

    @Override
    public String getCachedEditText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3986, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mPreferences.getCachedEditText();
    }

    @Override
    public void setCachedEditText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 3987, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        mPreferences.setCachedEditText(text);
    }

    @Override
    public void loadRandomMessage() {
        // Unlike send, a failure here goes only to ThrowableHandler and the view gets no callback.
        // This method also has no PatchProxy check.
        mApiService.getRandomMessage()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> mView.onDraftLoaded(text), ThrowableHandler::handle);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
