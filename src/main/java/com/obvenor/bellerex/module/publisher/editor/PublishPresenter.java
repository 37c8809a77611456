/*
 * Turns an edited PublishBody into either a published article or a stored draft. publish runs one
 * RxJava chain on the io scheduler. Local cover, media and content images are uploaded in turn,
 * and their server values are written back into the same body object. The publish call's result id
 * then becomes the Article that is posted on EventBus. Drafts go through storeDraft into the
 * DraftDao keyed by body id, so repeated saves of one body overwrite one row, and a successful
 * publish deletes that row. takeView attaches the view and dropView clears it, so callbacks that
 * can outlive the screen check it for null.
 */
package com.obvenor.bellerex.module.publisher.editor;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.data.model.HttpResponse;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.aliyun.AudioUploadRequest;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import com.obvenor.bellerex.data.remote.aliyun.OnUploadProgressListener;
import com.obvenor.bellerex.data.remote.aliyun.UploadRequest;
import com.obvenor.bellerex.data.remote.aliyun.UploadResponse;
import com.obvenor.bellerex.data.remote.aliyun.VideoUploadRequest;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;
import com.obvenor.bellerex.module.publisher.data.PublishEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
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

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Presenter of the article editor screen. publish uploads what is still local (cover, media,
 * content images), takes the content's images as the article's images and sends the publish
 * request; a published body's draft is removed and a PublishEvent is posted, a failed one is kept
 * as a draft. Drafts are kept in DraftDao under the body's id.
 */
public class PublishPresenter implements BasePresenter<PublishView>, OnUploadProgressListener {

    /**
     * Used only to reach the IM profile cache when building the author in toArticle.
     */
    private Context mContext;
    private ApiService mApiService;
    private OkHttpClient mHttpClient;
    private MediaUploadClient mMediaUploadClient;
    private DaoSession mDaoSession;
    private Preferences mPreferences;
    /**
     * Async callbacks check this for null, since the screen may be gone by then. saveDraft and
     * publish dereference it at once, so they need an attached view.
     */
    private PublishView mView;

    @Inject
    PublishPresenter(Context context, ApiService apiService, OkHttpClient httpClient, MediaUploadClient mediaUploadClient,
                     DaoSession daoSession, Preferences preferences) {
        mContext = context;
        mApiService = apiService;
        mHttpClient = httpClient;
        mMediaUploadClient = mediaUploadClient;
        mDaoSession = daoSession;
        mPreferences = preferences;
    }

    @Override
    public void takeView(PublishView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * A draft is worth keeping when it has an id and a title, content or media.
     */
    public boolean canSaveDraft(PublishBody body) {
        // For example, a body with an id and only a cover URL fails, because the cover and the
        // image list are not counted.
        return body != null && !TextUtils.isEmpty(body.getId())
                && (!TextUtils.isEmpty(body.getTitle()) || !TextUtils.isEmpty(body.getContent())
                || !TextUtils.isEmpty(body.getMediaUrl()));
    }

    /**
     * Saves the draft and reports it (the screen then opens the draft box).
     */
    public void saveDraft(PublishBody body) {
        // Unlike autoSaveDraft, this stores without the canSaveDraft check. Any failure while
        // storing, including a null body, goes to onSaveFailed instead of escaping.
        try {
            storeDraft(body);
            mView.showSaveDraftSuccess();
        } catch (Exception e) {
            mView.onSaveFailed(e);
        }
    }

    /**
     * Saves the draft without telling the screen (the editor's periodic save).
     */
    public void autoSaveDraft(PublishBody body) {
        // Empty drafts are skipped silently. An exception thrown while storing is not caught here.
        if (canSaveDraft(body)) {
            storeDraft(body);
        }
    }

    /**
     * A new Draft row is built on every call. The body's id is the key, the current account is the
     * owner and the save time is wall-clock milliseconds, so insertOrReplace overwrites an earlier
     * draft of the same body.
     */
    private void storeDraft(PublishBody body) {
        Draft draft = new Draft();
        draft.setId(body.getId());
        draft.setPublishBody(body);
        draft.setSavedTime(System.currentTimeMillis());
        draft.setOwnId(mPreferences.getAccountId());
        mDaoSession.getDraftDao().insertOrReplace(draft);
    }

    public void publish(PublishBody body) {
        // Order is cover, then media, then content images, each upload blocking on the io thread;
        // the first failure skips the rest and goes to the error handler. flatMap then sends
        // body1.getParams() to the publish API, and the result's getResult() is taken as the new
        // article id.
        Observable.just(body)
                .map(body1 -> {
                    if (isLocalFile(body1.getCoverUrl())) {
                        body1.setCoverUrl(uploadImage(body1.getCoverUrl()));
                    }
                    if (isLocalFile(body1.getMediaUrl())) {
                        body1.setMediaUrl(uploadMedia(body1.getMediaUrl(), body1.getType()));
                    }
                    // Null only for empty content, which leaves the body's image list as it was.
                    // Content with no images yields an empty array, which replaces the list.
                    String[] imageUrls = parseImageUrls(body1.getContent());
                    if (imageUrls != null) {
                        String content = body1.getContent();
                        for (int i = 0; i < imageUrls.length; i++) {
                            if (isLocalFile(imageUrls[i])) {
                                String url = uploadImage(imageUrls[i]);
                                // replace swaps every occurrence of the local path, so two img
                                // tags with the same file path both get the one uploaded URL. The
                                // new content is written to the body only after every image has
                                // uploaded.
                                content = content.replace(imageUrls[i], url);
                                imageUrls[i] = url;
                            }
                        }
                        body1.setContent(content);
                        // The content's images, now uploaded, become the article's image list in
                        // document order.
                        body1.setImageUrls(imageUrls);
                    }
                    return body1;
                })
                .flatMap(body1 -> mApiService.publish(body1.getParams())
                        .map(result -> toArticle(body1, result.getResult())))
                .subscribeOn(Schedulers.io())
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgressDialog())
                .doFinally(() -> {
                    // doFinally runs after both success and error. The dialog is dismissed only if
                    // a view is still attached, since dropView may have run during the uploads.
                    if (mView != null) {
                        mView.dismissProgressDialog();
                    }
                })
                .subscribe(article -> {
                    // Removes the draft stored under this body's id, whether it came from the
                    // draft box or from an earlier auto-save.
                    if (!TextUtils.isEmpty(body.getId())) {
                        mDaoSession.getDraftDao().deleteByKey(body.getId());
                    }
                    // Posted even when the screen is gone, so other subscribers still learn of the
                    // new article.
                    EventBus.getDefault().post(new PublishEvent(article));
                    if (mView != null) {
                        mView.onPublishSuccess();
                    }
                }, e -> {
                    // The body here is the same object the chain mutated. The saved draft
                    // therefore keeps cover and media values that were already uploaded, and
                    // isLocalFile skips them on a retry. Content images are written back only when
                    // all of them succeed, so a failure among them leaves their local paths in the
                    // draft.
                    ThrowableHandler.handle(e);
                    // A failed publish is kept as a draft (the screen then says so).
                    autoSaveDraft(body);
                    if (mView != null) {
                        mView.onPublishFailed(e);
                    }
                });
    }

    /**
     * The published article as the feeds show it: the body under the server's id, by the current
     * account (its cached profile), created now.
     */
    private Article toArticle(PublishBody body, String articleId) {
        Article article = PublishBodyUtils.convertToArticle(body);
        // An empty server id keeps whatever id convertToArticle gave the article.
        if (!TextUtils.isEmpty(articleId)) {
            article.setId(articleId);
        }
        User.Simplify author = new User.Simplify();
        author.setUserId(mPreferences.getAccountId());
        // Author details come only from the IM profile cache. On a cache miss the author carries
        // just the account id.
        IMKitUser user = IMProfileCache.getInstance(mContext).getCachedUser(mPreferences.getAccountId());
        if (user != null) {
            author.setAvatarFrame(user.getAvatarFrame());
            author.setAvatarUrl(user.getAvatarUrl());
            author.setField(user.getField());
            author.setNickname(user.getName());
            author.setLevel(user.getLevel());
            author.setUserType(user.getType());
        }
        article.setAuthor(author);
        // The creation time comes from SyncTime rather than System.currentTimeMillis.
        article.setCreateTimeInMs(SyncTime.getInstance().getTime());
        return article;
    }

    /**
     * A path or file Uri on the device; not a URL nor the storage key an earlier upload gave
     * (MediaUploadClient answers the media's key, e.g. "video/<uuid>.mp4").
     */
    private static boolean isLocalFile(String path) {
        return !TextUtils.isEmpty(path) && !URLUtil.isNetworkUrl(path)
                && new File(String.valueOf(android.net.Uri.parse(path).getPath())).isAbsolute();
    }

    /**
     * src of each content image that is not a delete button; null for empty content.
     */
    private static String[] parseImageUrls(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        List<String> urls = new ArrayList<>();
        // parseBodyFragment wraps the HTML in a document body, so img tags at any depth are found,
        // in document order.
        for (Element img : Jsoup.parseBodyFragment(content).body().getElementsByTag("img")) {
            String src = img.attr("src");
            if (!img.hasClass("img-del") && !TextUtils.isEmpty(src)) {
                urls.add(src);
            }
        }
        return urls.toArray(new String[0]);
    }

    private String uploadImage(String path) throws IOException {
        // A plain path and a file Uri both resolve to the same file path here. A missing file
        // fails before any network call is made.
        File imgFile = new File(android.net.Uri.parse(path).getPath());
        if (!imgFile.exists()) {
            throw new FileNotFoundException("Not found path:" + imgFile.getAbsolutePath());
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("fileData", imgFile.getName(), fileBody)
                .build();
        Request request = new Request.Builder()
                .url("https://media-host.example/app/upload/action?type=talk")
                .post(requestBody)
                .build();
        // execute blocks, so this must run off the main thread; publish calls it inside the
        // io-scheduled map. try-with-resources closes the response on every exit.
        try (Response response = mHttpClient.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                throw new IOException("File upload failed, path=" + imgFile);
            }
            // The anonymous TypeToken subclass keeps the generic type, so Gson can build
            // HttpResponse<UploadResult>.
            Type type = new TypeToken<HttpResponse<UploadResult>>() {
            }.getType();
            HttpResponse<UploadResult> httpResponse = new Gson().fromJson(responseBody.string(), type);
            // A 2xx reply still fails if the JSON parses to nothing, is not ok, or has no data.
            if (httpResponse == null || !httpResponse.isOk() || httpResponse.getData() == null) {
                throw new IOException("File upload failed, path=" + imgFile);
            }
            return httpResponse.getData().getSrc();
        }
    }

    /**
     * Audio (type 3) or, else, video through MediaUploadClient.
     */
    private String uploadMedia(String path, int type) throws IOException {
        File mediaFile = new File(android.net.Uri.parse(path).getPath());
        if (!mediaFile.exists()) {
            throw new FileNotFoundException("Not found path:" + mediaFile.getAbsolutePath());
        }
        UploadRequest uploadRequest = type == 3 ? new AudioUploadRequest(mediaFile) : new VideoUploadRequest(mediaFile);
        // The presenter receives progress while the blocking upload runs and is detached once
        // execute returns.
        uploadRequest.setOnUploadProgressListener(this);
        UploadResponse response = mMediaUploadClient.execute(uploadRequest);
        uploadRequest.setOnUploadProgressListener(null);
        if (!response.isSuccess()) {
            throw new IOException("File upload failed, path=" + path);
        }
        return response.getUrl();
    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        // Copying mView to a local makes the null check and the call use the same reference, even
        // if dropView runs in between.
        PublishView view = mView;
        // A total of zero or less is dropped. Other reports are forwarded on the calling thread,
        // with no switch to the main thread.
        if (view != null && totalSize > 0) {
            view.onUploadProgress(uploadedSize, totalSize);
        }
    }
}
