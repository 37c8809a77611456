/*
 * Sends a user's feedback text with any attached images. commit starts a single Rx chain on the io
 * scheduler: it uploads each image uri with a blocking OkHttp multipart call, joins the addresses
 * the server returns, posts the text and that joined string through ApiService, and then reports
 * to the view. The view is attached with takeView and must be present when commit runs, because
 * the chain binds to its lifecycle and loading dialog. Any upload that does not succeed falls back
 * to the original uri, so a failed image does not fail the whole commit.
 */
package com.obvenor.bellerex.module.settings.feedback;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.HttpResponse;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Injected through the constructor and used only for the final feedback request.
     */
    private ApiService mApiService;
    /**
     * Used directly for image uploads, which go to a fixed upload endpoint and not through
     * ApiService.
     */
    private OkHttpClient mHttpClient;
    /**
     * Set by takeView and cleared by dropView; commit and both subscriber callbacks dereference it
     * without a null check.
     */
    private FeedbackContract.View mView;

    @Inject
    FeedbackPresenter(ApiService apiService, OkHttpClient client) {
        mApiService = apiService;
        mHttpClient = client;
    }

    @Override
    public void takeView(FeedbackContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void commit(String content, String[] images) {
        if (!PatchProxy.proxy(new Object[]{content, images}, this, changeQuickRedirect, false, 5820, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            Observable.just(images)
                    // uploads every local image and joins the returned addresses
                    .map(strings -> {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{strings}, this, changeQuickRedirect, false, 5826, new Class[]{String[].class}, String.class);
                        if (proxyResult.isSupported) {
                            return (String) proxyResult.result;
                        } else {
                            // A null or empty array skips all uploads and sends an empty image
                            // string.
                            if (!ArrayUtils.isEmpty(strings)) {
                                for (int i = 0, len = strings.length; i < len; i++) {
                                    strings[i] = uploadImage(strings[i]);
                                }
                                return TextUtils.join(",", strings);
                            }
                            return "";
                        }
                    })
                    .flatMap(s -> {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{content, s}, this, changeQuickRedirect, false, 5825, new Class[]{String.class, String.class}, ObservableSource.class);
                        if (proxyResult.isSupported) {
                            return (ObservableSource) proxyResult.result;
                        } else {
                            // The request to the feedback API is only built after every upload has
                            // finished, because the map step blocks until then.
                            return mApiService.feedback(content, s);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToLoadingDialog())
                    .subscribe(new Consumer<NoResult>() {
                        public void accept(NoResult noResult) {
                            if (!PatchProxy.proxy(new Object[]{noResult}, FeedbackPresenter.this, changeQuickRedirect, false, 5824, new Class[]{NoResult.class}, Void.TYPE).isSupported) {
                                // Every successful commit reports true; failures go to the error
                                // consumer and do not produce commitComplete(false).
                                mView.commitComplete(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        public void accept(Throwable throwable) {
                            if (!PatchProxy.proxy(new Object[]{throwable}, FeedbackPresenter.this, changeQuickRedirect, false, 5823, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                // Passes the error to the shared handler first, then lets the view
                                // respond to it.
                                ThrowableHandler.handle(throwable);
                                mView.commitError(throwable);
                            }
                        }
                    });
        }
    }

    /**
     * Uploads the image at the given uri; returns the remote address, or the
     * given uri when the upload does not succeed.
     */
    private String uploadImage(String url) throws IOException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 5821, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            // If parsing returns null, the resulting IOException stops the map step and reaches
            // the error consumer, which fails the whole commit.
            Uri uri = Uri.parse(url);
            if (uri == null) {
                throw new IOException("Invalid url:" + url);
            }

            // Only the uri's path is kept, so this works only for uris that point at a local file.
            File file = new File(uri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("fileData", file.getName(), requestFile)
                    .build();

            Request request = new Request.Builder()
                    .url("https://app.upload-host.example/app/upload/action?type=talk")
                    .post(requestBody)
                    .build();

            // Runs synchronously, blocking the io thread until the server responds.
            Response response = mHttpClient.newCall(request).execute();

            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    String json = responseBody.string();

                    Type type = new TypeToken<HttpResponse<UploadResult>>() {
                    }.getType();
                    HttpResponse<UploadResult> result = new Gson().fromJson(json, type);

                    // A body that cannot be read as an ok HttpResponse falls through, and the
                    // original uri is returned.
                    if (result != null && result.isOk()) {
                        return result.getData().getSrc();
                    }
                }
            }

            // Only reached when the upload did not produce an address; the success branch returns
            // earlier.
            response.close();
            return url;
        }
    }
}
