/*
 * Runs the editor's section lookup and uploads off the main thread and reports the results to
 * ArticleEditView. Each operation builds an RxJava chain bound to the view's lifecycle. Only the
 * video upload is tracked, in mVideoDisposable, so starting another video or clearing it cancels
 * the running one. Image and cover uploads run until they finish or the lifecycle ends. Callbacks
 * check mView because dropView may clear it while work is in flight.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.HttpResponse;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import com.obvenor.bellerex.data.remote.aliyun.OnUploadProgressListener;
import com.obvenor.bellerex.data.remote.aliyun.UploadRequest;
import com.obvenor.bellerex.data.remote.aliyun.UploadResponse;
import com.obvenor.bellerex.data.remote.aliyun.VideoUploadRequest;
import com.obvenor.bellerex.module.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Presenter of the article editor: loads the category (section) and uploads the images put into
 * the editor, the video and its cover while the user writes. Images and covers go to the upload
 * host, the video through MediaUploadClient.
 */
public class ArticleEditPresenter implements BasePresenter<ArticleEditView>, OnUploadProgressListener {

    private ApiService mApiService;
    private OkHttpClient mHttpClient;
    private MediaUploadClient mMediaUploadClient;
    private ArticleEditView mView;
    /**
     * Holds the running video upload, or null when there is none, so clearUpload cancels at most
     * one.
     */
    private Disposable mVideoDisposable;

    @Inject
    ArticleEditPresenter(ApiService apiService, OkHttpClient httpClient, MediaUploadClient mediaUploadClient) {
        mApiService = apiService;
        mHttpClient = httpClient;
        mMediaUploadClient = mediaUploadClient;
    }

    @Override
    public void takeView(ArticleEditView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * The section (category) with its labels, shown as subtypes. A null id loads nothing.
     */
    public void loadSection(String sectionId) {
        // Only null is rejected; an empty id is still sent to the API.
        if (sectionId == null) {
            return;
        }
        // There is no subscribeOn here, so the request runs where ApiService's observable
        // schedules it. Only the results are moved to the main thread.
        mApiService.getSectionInfo(sectionId)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(section -> {
                    if (mView != null) {
                        mView.onSectionLoaded(section);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.onSectionError(e);
                    }
                });
    }

    /**
     * Uploads the picked images (local paths) in order, behind the loading dialog.
     */
    public void uploadImages(List<Integer> imageIds, List<String> paths) {
        // imageIds and paths are parallel lists, and the URLs come back in path order: paths [a,
        // b] with ids [1, 2] yield [url(a), url(b)]. One failed upload fails the whole batch. That
        // error goes only to ThrowableHandler; no view error callback is called.
        Observable.fromCallable(() -> {
            List<String> urls = new ArrayList<>(paths.size());
            for (String path : paths) {
                urls.add(uploadImage(path));
            }
            return urls;
        })
                .subscribeOn(Schedulers.io())
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindToLoadingDialog())
                .subscribe(urls -> {
                    if (mView != null) {
                        mView.onImagesUploaded(imageIds, urls);
                    }
                }, ThrowableHandler::handle);
    }

    /**
     * Uploads the video; progress goes to onUploadProgress.
     */
    public void uploadVideo(Integer mediaId, String path) {
        // Cancels any earlier video upload first, so only the newest one can reach
        // onVideoUploaded.
        clearUpload();
        // Called before the upload starts and without a null check, so a view must be attached.
        mView.onVideoUploadStarted();
        mVideoDisposable = Observable.fromCallable(() -> {
            File file = toFile(path);
            UploadRequest request = new VideoUploadRequest(file);
            request.setOnUploadProgressListener(this);
            UploadResponse response = mMediaUploadClient.execute(request);
            request.setOnUploadProgressListener(null);
            if (!response.isSuccess()) {
                throw new IOException("File upload failed, path=" + path);
            }
            return response.getUrl();
        })
                .subscribeOn(Schedulers.io())
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    if (mView != null) {
                        mView.onVideoUploaded(mediaId, url);
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    if (mView != null) {
                        mView.onVideoUploadFailed(e);
                    }
                });
    }

    /**
     * Uploads a cover image (local path).
     */
    public void uploadCover(Integer mediaId, String path) {
        // This chain is not kept in mVideoDisposable, so clearVideo does not stop a cover upload.
        if (mView != null) {
            mView.onCoverReady();
        }
        Observable.fromCallable(() -> uploadImage(path))
                .subscribeOn(Schedulers.io())
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    if (mView != null) {
                        mView.onCoverUploaded(mediaId, url);
                    }
                }, e -> {
                    ThrowableHandler.handle(e);
                    if (mView != null) {
                        mView.onCoverError(e);
                    }
                });
    }

    /**
     * Stops a running video upload.
     */
    public void clearVideo() {
        clearUpload();
        if (mView != null) {
            mView.onVideoCleared();
        }
    }

    private void clearUpload() {
        // Disposing drops the chain's pending callbacks. A chain that has already finished is not
        // disposed again.
        if (mVideoDisposable != null && !mVideoDisposable.isDisposed()) {
            mVideoDisposable.dispose();
        }
        mVideoDisposable = null;
    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        ArticleEditView view = mView;
        if (view != null && totalSize > 0) {
            // The upload client reports from a background thread, so the update is posted to the
            // main thread. The view captured here is used even if dropView runs before the post
            // executes. For example, 512 of 2048 bytes reaches the view as (512, 2048).
            AndroidSchedulers.mainThread().scheduleDirect(() -> view.onUploadProgress(uploadedSize, totalSize));
        }
    }

    private static File toFile(String path) throws IOException {
        if (path == null) {
            throw new IOException("Empty url");
        }
        Uri uri = Uri.parse(path);
        File file = new File(path.startsWith("file:") && uri.getPath() != null ? uri.getPath() : path);
        if (!file.exists()) {
            throw new FileNotFoundException("Not found path:" + file.getAbsolutePath());
        }
        return file;
    }

    /**
     * Same upload as the publisher's: multipart "fileData" to the upload host, answer
     * HttpResponse<UploadResult>.
     */
    private String uploadImage(String path) throws IOException {
        // Blocking; both callers run it inside an io-scheduled fromCallable.
        File imgFile = toFile(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileData", imgFile.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url("https://media-host.example/app/upload/action?type=talk")
                .post(requestBody)
                .build();
        try (Response response = mHttpClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                throw new IOException("File upload failed, path=" + imgFile);
            }
            Type type = new TypeToken<HttpResponse<UploadResult>>() {
            }.getType();
            HttpResponse<UploadResult> httpResponse = new Gson().fromJson(responseBody.string(), type);
            if (httpResponse == null || !httpResponse.isOk() || httpResponse.getData() == null) {
                throw new IOException("File upload failed, path=" + imgFile);
            }
            return httpResponse.getData().getSrc();
        }
    }
}
