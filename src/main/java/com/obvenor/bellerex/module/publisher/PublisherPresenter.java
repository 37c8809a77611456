/*
 * Backs the publishing screen. It pulls image sources out of HTML content, uploads any local
 * cover, media and image files, and rewrites the content with the returned addresses before
 * posting the body through ApiService. It also saves and loads drafts through the DAO session.
 * commit runs these steps as one RxJava stream whose upload stages run on the io scheduler and
 * whose callbacks reach the view on the main thread. The view set by takeView is shared state that
 * commit, saveToDraft and onUploadProgress report to, so takeView must come before them and
 * dropView clears it. Almost every method first offers its call to PatchProxy and returns the
 * proxied result when it reports isSupported.
 */
package com.obvenor.bellerex.module.publisher;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.DraftDao;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Draft;
import com.obvenor.bellerex.data.model.HttpResponse;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.data.remote.aliyun.AudioUploadRequest;
import com.obvenor.bellerex.data.remote.aliyun.MediaUploadClient;
import com.obvenor.bellerex.data.remote.aliyun.OnUploadProgressListener;
import com.obvenor.bellerex.data.remote.aliyun.UploadRequest;
import com.obvenor.bellerex.data.remote.aliyun.UploadResponse;
import com.obvenor.bellerex.data.remote.aliyun.VideoUploadRequest;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @Description: 发稿presenter
 */

public class PublisherPresenter implements PublisherContract.Presenter, OnUploadProgressListener {
    /**
     * Handed to each PatchProxy.proxy call in this class; when the proxy reports isSupported, the
     * method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private PublisherContract.View mView;
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreference;
    /**
     * Used by uploadImage for a blocking multipart image post, so that path has to run off the
     * main thread, as commit does on the io scheduler.
     */
    private OkHttpClient mHttpClient;
    /**
     * Sends audio and video uploads in uploadMedia, with this presenter registered as the progress
     * listener of each request while it runs.
     */
    private MediaUploadClient mMediaUploadClient;

    /**
     * Counter behind getImageId; takeView resets it to 0, so ids restart at image_1 for each
     * attached view.
     */
    private int mImageSerialNum;

    /**
     * Built by Dagger through PublisherPresenter_Factory; it only stores its collaborators, and no
     * view exists until takeView is called.
     */
    @Inject
    PublisherPresenter(Context context,
                       ApiService apiService,
                       OkHttpClient httpClient,
                       MediaUploadClient mediaUploadClient,
                       DaoSession daoSession,
                       Preferences preferences) {
        mContext = context;
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreference = preferences;
        mHttpClient = httpClient;
        mMediaUploadClient = mediaUploadClient;
    }

    /**
     * Pre-increments the counter, so after takeView the calls return image_1, image_2, image_3 and
     * so on.
     */
    @Override
    public String getImageId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5103,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "image_" + (++mImageSerialNum);
    }

    /**
     * Collects the src of each img tag in document order, skipping tags whose whole class
     * attribute equals img-del and tags with an empty src. Example: three img tags, the second
     * with class img-del, give a two-element array. Returns null for null or empty content and an
     * empty array when no tag qualifies.
     */
    @Override
    public String[] parseImageUrlsFromContent(String content) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 5104,
                new Class[]{String.class}, String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        if (TextUtils.isEmpty(content)) return null;
        // parseBodyFragment wraps the fragment in a full document, so body() holds exactly the
        // parsed content.
        Element body = Jsoup.parseBodyFragment(content).body();
        Elements imgs = body.getElementsByTag("img");

        if (imgs == null) return null;

        List<String> imageUrls = new ArrayList<>();
        for (Element img : imgs) {
            // Uses the same skip rules as resetImageUrlsToContent, which keeps url positions in
            // the returned array aligned with the tags that method rewrites.
            if ("img-del".equals(img.className())) {
                // 视为已删除
                continue;
            }
            String src = img.attr("src");
            if (!TextUtils.isEmpty(src)) {
                imageUrls.add(src);
            }
        }
        return imageUrls.toArray(new String[imageUrls.size()]);
    }

    /**
     * Writes imageUrls back into the <img> tags with a non-empty src that are not marked deleted,
     * one per tag, in document
     * order. Example: with three such tags and two urls, the first two src values are replaced and
     * the third is left as it was. Surplus urls are ignored. imageUrls must not be null. Returns
     * the body's inner HTML, or null for empty content.
     */
    @Override
    public String resetImageUrlsToContent(String content, String[] imageUrls) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content, imageUrls}, this, changeQuickRedirect,
                false, 5105, new Class[]{String.class, String[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(content)) return null;
        Element body = Jsoup.parseBodyFragment(content).body();
        Elements imgs = body.getElementsByTag("img");

        if (imgs == null) return null;

        int index = 0;
        for (Element img : imgs) {
            if ("img-del".equals(img.className())) continue;
            String src = img.attr("src");
            if (TextUtils.isEmpty(src)) continue;
            if (index < imageUrls.length) {
                img.attr("src", imageUrls[index]);
                index++;
            }
        }
        // Returns only the body's inner HTML, so the html and head wrappers added by
        // parseBodyFragment are not written back into the content.
        return body.html();
    }

    /**
     * Must be called before commit and saveToDraft, since both use mView without a null check.
     */
    @Override
    public void takeView(PublisherContract.View view) {
        mView = view;
        mImageSerialNum = 0;
    }

    /**
     * After this, onUploadProgress stops reporting because it checks for a null view.
     */
    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * User type 1 counts as author; any other value returns false.
     */
    @Override
    public boolean isAuthor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5106,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mPreference.getUserType() == 1;
    }

    /**
     * Also written as the owner id of every draft saved by saveToDraft.
     */
    @Override
    public String getAuthorId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5107,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mPreference.getAccountId();
    }

    /**
     * Looks up one draft by primary id; unique() returns null when no row matches.
     */
    @Override
    public Draft loadDraft(String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 5108,
                new Class[]{String.class}, Draft.class);
        if (result.isSupported) {
            return (Draft) result.result;
        }
        return mDaoSession.getDraftDao()
                .queryBuilder()
                .where(DraftDao.Properties.Id.eq(id))
                .unique();
    }

    /**
     * Runs the publish pipeline: cover upload, media upload, content image upload, then the
     * publish call, with every stage receiving and mutating the same PublishBody. An exception
     * thrown by any upload ends the stream at onError, so publish is not called and the view gets
     * commitError. Requires a taken view, because mView is used while the chain is being built.
     */
    @Override
    public void commit(PublishBody body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 5109,
                new Class[]{PublishBody.class}, void.class).isSupported) {
            return;
        }
        Observable.just(body)
                .map(body1 -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{body1}, this, changeQuickRedirect,
                            false, 5123, new Class[]{PublishBody.class}, PublishBody.class);
                    if (result.isSupported) {
                        return (PublishBody) result.result;
                    }
                    // Only a non-empty value that is not an http or https url is treated as a
                    // local path; an empty or network cover passes through unchanged.
                    if (!TextUtils.isEmpty(body1.getCoverUrl()) &&
                            !URLUtil.isNetworkUrl(body1.getCoverUrl())) {
                        // 本地文件，需要上传
                        // 封面上传
                        body1.setCoverUrl(uploadImage(body1.getCoverUrl()));
                    }
                    return body1;
                })
                .map(body1 -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{body1}, this, changeQuickRedirect,
                            false, 5122, new Class[]{PublishBody.class}, PublishBody.class);
                    if (result.isSupported) {
                        return (PublishBody) result.result;
                    }
                    // uploadMedia accepts only types 3 and 4 and throws for any other type, which
                    // fails the whole commit when a local media path is present.
                    if (!TextUtils.isEmpty(body1.getMediaUrl()) &&
                            !URLUtil.isNetworkUrl(body1.getMediaUrl())) {
                        // 本地文件，需要上传
                        // 媒体文件上传
                        body1.setMediaUrl(uploadMedia(body1.getMediaUrl(), body1.getType()));
                    }
                    return body1;
                })
                .map(body1 -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{body1}, this, changeQuickRedirect,
                            false, 5121, new Class[]{PublishBody.class}, PublishBody.class);
                    if (result.isSupported) {
                        return (PublishBody) result.result;
                    }
                    // Builds newUrls parallel to urls: empty and network entries are copied, and
                    // local ones are replaced by their uploaded address. Example: an empty entry,
                    // a network url and a local path keep the first two and swap the third for the
                    // address returned by uploadImage.
                    if (!ArrayUtils.isEmpty(body1.getImageUrls())) {
                        String[] urls = body1.getImageUrls();
                        String[] newUrls = new String[urls.length];
                        // 内容图片
                        for (int i = 0, len = urls.length; i < len; i++) {
                            String url = urls[i];
                            if (TextUtils.isEmpty(url)) {
                                newUrls[i] = url;
                                continue;
                            }
                            if (URLUtil.isNetworkUrl(url)) {
                                // 已上传过
                                newUrls[i] = url;
                                continue;
                            }
                            newUrls[i] = uploadImage(url);
                        }
                        // Content is rewritten only for type 2 bodies and only when
                        // ArrayUtils.equals reports a difference; resetImageUrlsToContent matches
                        // newUrls to img tags by position, which lines up when imageUrls came from
                        // parseImageUrlsFromContent on the same content.
                        if (!ArrayUtils.equals(urls, newUrls)) {
                            // 替换富文本内容
                            if (body1.getType() == 2) {
                                body1.setContent(resetImageUrlsToContent(body1.getContent(), newUrls));
                            }
                            // urls改变了，重新设置
                            body1.setImageUrls(newUrls);
                        }
                    }
                    return body1;
                })
                .flatMap(publishBody -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{publishBody}, this,
                            changeQuickRedirect, false, 5120, new Class[]{PublishBody.class},
                            ObservableSource.class);
                    if (result.isSupported) {
                        return (ObservableSource<NoResult>) result.result;
                    }
                    return mApiService.publish(publishBody.getParams());
                })
                .subscribeOn(Schedulers.io())
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (PatchProxy.proxy(new Object[]{disposable}, this, changeQuickRedirect, false, 5119,
                            new Class[]{Disposable.class}, void.class).isSupported) {
                        return;
                    }
                    mView.showLoadingDialog();
                })
                .doFinally(() -> {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5118,
                            new Class[0], void.class).isSupported) {
                        return;
                    }
                    mView.hideLoadingDialog();
                })
                .subscribe(
                        result -> {
                            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5117,
                                    new Class[]{NoResult.class}, void.class).isSupported) {
                                return;
                            }
                            mView.commitSuccess();
                        },
                        e -> {
                            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 5116,
                                    new Class[]{Throwable.class}, void.class).isSupported) {
                                return;
                            }
                            // The throwable goes to ThrowableHandler first, then to the view.
                            ThrowableHandler.handle(e);
                            mView.commitError(e);
                        });
    }

    /**
     * 上传图片
     * @param path 文件路径
     * @return 图片地址
     * @throws Exception When upload failed
     */
    private String uploadImage(String path) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 5110,
                new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (path == null) {
            throw new IOException("Empty url");
        }
        Uri imgUri = Uri.parse(path);
        if (imgUri == null) {
            throw new IOException("Invalid url:"+ path);
        }
        File imgFile = new File(imgUri.getPath());
        if (!imgFile.exists()) {
            throw new FileNotFoundException("Not found path:"+ imgFile.getAbsolutePath());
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
        Response response = mHttpClient.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("File upload failed, path="+ imgFile);
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            throw new IOException("Empty response body, path="+ imgFile);
        }
        String json = responseBody.string();
        // The anonymous TypeToken keeps the generic UploadResult argument, so Gson can build the
        // nested data object instead of a plain map.
        Type type = new TypeToken<HttpResponse<UploadResult>>() {
        }.getType();
        HttpResponse<UploadResult> httpResponse = new Gson().fromJson(json, type);
        if (httpResponse == null) {
            throw new IOException("Empty http response, path="+ imgFile);
        }
        if (!httpResponse.isOk()) {
            throw new IOException("File upload failed, path="+ imgFile);
        }
        return httpResponse.getData().getSrc();
    }

    /**
     * 上传多媒体
     * @param path 文件路径
     * @param type 内容类型
     * @return 文件地址
     * @throws Exception When upload failed
     */
    private String uploadMedia(String path, int type) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path, new Integer(type)}, this,
                changeQuickRedirect, false, 5111, new Class[]{String.class, int.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Uri mediaUri = Uri.parse(path);
        if (mediaUri == null) {
            throw new IOException("Invalid url:"+ path);
        }
        File mediaFile = new File(mediaUri.getPath());
        if (!mediaFile.exists()) {
            throw new FileNotFoundException("Not found path:"+ mediaFile.getAbsolutePath());
        }

        UploadResponse response;
        switch (type) {
            case 3: {
                // 音频
                UploadRequest uploadRequest = new AudioUploadRequest(mediaFile);
                // This presenter receives progress while execute runs; the listener is cleared
                // once execute returns, so the request no longer refers to this presenter.
                uploadRequest.setOnUploadProgressListener(this);
                response = mMediaUploadClient.execute(uploadRequest);
                uploadRequest.setOnUploadProgressListener(null);
                break;
            }
            case 4: {
                // 视频
                UploadRequest uploadRequest = new VideoUploadRequest(mediaFile);
                uploadRequest.setOnUploadProgressListener(this);
                response = mMediaUploadClient.execute(uploadRequest);
                uploadRequest.setOnUploadProgressListener(null);
                break;
            }
            default:
                throw new IllegalAccessException("Invalid media type");
        }
        // An unsuccessful response throws, which fails commit before the publish call.
        if (!response.isSuccess()) {
            throw new IOException("File upload failed, path="+ mediaUri.getPath());
        }
        return response.getUrl();
    }

    /**
     * Stores the body under id, replacing any draft with the same key, and stamps it with the
     * current time and getAuthorId as its owner. Then it reports saveCompleted(newType, true) to
     * the view. The database write runs on the calling thread.
     */
    @Override
    public void saveToDraft(String id, PublishBody body, int newType) {
        if (PatchProxy.proxy(new Object[]{id, body, new Integer(newType)}, this, changeQuickRedirect, false, 5112,
                new Class[]{String.class, PublishBody.class, int.class}, void.class).isSupported) {
            return;
        }
        Draft draft = new Draft();
        draft.setId(id);
        draft.setPublishBody(body);
        draft.setSavedTime(System.currentTimeMillis());
        draft.setOwnId(getAuthorId());
        mDaoSession.getDraftDao().insertOrReplace(draft);

        mView.saveCompleted(newType, true);
    }

    /**
     * Counterpart of saveToDraft, deleting by the same primary key.
     */
    @Override
    public void removeDraft(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 5113,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        mDaoSession.getDraftDao().deleteByKey(id);
    }

    /**
     * Called by the upload request during uploadMedia with the bytes sent so far and the total
     * size, then forwarded to the view if one is attached.
     */
    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        if (PatchProxy.proxy(new Object[]{new Long(uploadedSize), new Long(totalSize)}, this, changeQuickRedirect,
                false, 5114, new Class[]{long.class, long.class}, void.class).isSupported) {
            return;
        }
        // Reads mView once into a local, so the null check and the call see the same view even if
        // dropView runs between them.
        PublisherContract.View view = mView;
        if (view != null) {
            view.onUploadProgress(uploadedSize, totalSize);
        }
    }
}
