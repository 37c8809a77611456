/*
 * Runs the splash screen's startup logic. checkData compares the server's data version with the
 * stored one and either asks the view to update or heads for the main screen. loadData fetches
 * dialog info and avatar frames, saves the frame images to local files, replaces both database
 * tables, and then commits the pending version. loadPrivacyPolicy turns a bundled HTML file into a
 * title and a styled body with in-app links. Each success or error path of checkData and loadData
 * ends in finish, which opens the main screen after a short delay. mView is set by takeView and
 * cleared by dropView, and asynchronous callbacks can run after it has been cleared.
 */
package com.obvenor.bellerex.module.launch.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.URLUtil;

import com.obvenor.bellerex.common.Storage;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.AvatarFrame;
import com.obvenor.bellerex.data.model.DialogInfo;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.utils.IOUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class SplashPresenter implements SplashContract.Presenter {
    /**
     * Static redirect hook; when PatchProxy.isSupport accepts a call, that method returns the
     * result of PatchProxy.accessDispatch and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = SplashPresenter.class.getSimpleName();

    private Context mContext;

    private ApiService mApiService;
    private OkHttpClient mHttpClient;
    private DaoSession mDaoSession;
    private Preferences mPreference;
    private StatusSession mStatusSession;

    /**
     * Data version reported by checkData, stored once loadData completes.
     */
    private String mPendingDataVersion;
    /**
     * True only between a version mismatch in checkData and a successful loadData, so loadData
     * never stores a version that checkData did not produce.
     */
    private boolean mHasPendingDataVersion;

    /**
     * Read on the main thread by the Rx callbacks; it is null before takeView and after dropView.
     */
    private SplashContract.View mView;

    @Inject
    SplashPresenter(Context context,
                    ApiService apiService,
                    OkHttpClient httpClient,
                    DaoSession daoSession,
                    Preferences preferences,
                    StatusSession statusSession) {
        this.mContext = context;
        this.mApiService = apiService;
        this.mHttpClient = httpClient;
        this.mDaoSession = daoSession;
        this.mPreference = preferences;
        this.mStatusSession = statusSession;
    }

    @Override
    public void takeView(SplashContract.View view) {
        // Must run before checkData, whose mismatch branch calls mView.updateData without a null
        // check.
        mView = view;
    }

    @Override
    public boolean showPrivacyPolicy(boolean show) {
        // The boolean is boxed as a Byte of 1 or 0 for the dispatch argument array.
        if (PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4321, new Class[]{boolean.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4321, new Class[]{boolean.class}, boolean.class);
        }

        // Pure delegation; the meaning of the flag and of the returned value lies in
        // StatusSession.
        return mStatusSession.showPrivacyPolicy(show);
    }

    @Override
    public boolean showSteppedGuide(boolean show) {
        if (PatchProxy.isSupport(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4322, new Class[]{boolean.class}, boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4322, new Class[]{boolean.class}, boolean.class);
        }

        // Pure delegation to StatusSession, as in showPrivacyPolicy.
        return mStatusSession.showSteppedGuide(show);
    }

    /**
     * Asks the server for the data version via getExtraInfo(12) and compares it with the stored
     * one. A difference keeps the new version for loadData to store and asks the view to update.
     * Equal versions or an error lead to the main screen after the delay in finish().
     */
    @Override
    public void checkData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4323, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4323, new Class[0], void.class);
            return;
        }

        // 检测本地数据版本
        mApiService.getExtraInfo(12)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4340, new Class[]{NoResult.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 4340, new Class[]{NoResult.class}, void.class);
                        return;
                    }

                    String dataVersion = mPreference.getDataVersion();
                    // TextUtils.equals also treats two nulls as equal. For example, stored "3" and
                    // server "4" stores "4" as pending and calls updateData, while server "3" goes
                    // straight to finish.
                    if (!TextUtils.equals(result.getResult(), dataVersion)) {
                        // The version is stored only after loadData completes, so a failed
                        // download is seen as a change again on the next launch.
                        mPendingDataVersion = result.getResult();
                        mHasPendingDataVersion = true;
                        mView.updateData();
                    } else {
                        finish();
                    }
                }, e -> {
                    if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 4339, new Class[]{Throwable.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 4339, new Class[]{Throwable.class}, void.class);
                        return;
                    }

                    // A failed version check does not block startup; the stored version stays
                    // unchanged and the main screen still opens.
                    ThrowableHandler.handle(e);
                    finish();
                });
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4324, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4324, new Class[0], void.class);
            return;
        }

        // combineLatest runs the combiner once both sources have produced a value, so both tables
        // are written only after both downloads, including every frame image, are done.
        Observable.combineLatest(mApiService.getDialogInfo(), getAvatarFrameList(),
                (dialogInfoListBean, avatarFrameList) -> {
                    if (PatchProxy.isSupport(new Object[]{dialogInfoListBean, avatarFrameList}, this, changeQuickRedirect, false, 4338, new Class[]{Pagination.class, AvatarFrame.List.class}, Boolean.class)) {
                        return (Boolean) PatchProxy.accessDispatch(new Object[]{dialogInfoListBean, avatarFrameList}, this, changeQuickRedirect, false, 4338, new Class[]{Pagination.class, AvatarFrame.List.class}, Boolean.class);
                    }

                    // Both tables are fully replaced; the true result only signals that the work
                    // is done.
                    handleDialogs(dialogInfoListBean.getData());
                    handleAvatarFrames(avatarFrameList.getList());
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4337, new Class[]{Boolean.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 4337, new Class[]{Boolean.class}, void.class);
                        return;
                    }

                    // The flag is cleared so that a later successful loadData without a new
                    // mismatch does not store the version again.
                    if (mHasPendingDataVersion) {
                        mPreference.setDataVersion(mPendingDataVersion);
                        mHasPendingDataVersion = false;
                    }
                    finish();
                }, e -> {
                    if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 4336, new Class[]{Throwable.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 4336, new Class[]{Throwable.class}, void.class);
                        return;
                    }

                    // Errors from either request, from the image loop or from the database writes
                    // end here; the pending version is left uncommitted and the main screen still
                    // opens.
                    ThrowableHandler.handle(e);
                    finish();
                });
    }

    @Override
    public void loadPrivacyPolicy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4325, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4325, new Class[0], void.class);
            return;
        }

        // Runs on an io thread: reads the asset as UTF-8 with Jsoup, takes the document title,
        // converts the body HTML to a Spanned and swaps its links in getSpanned.
        Observable.fromCallable(() -> {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4335, new Class[0], Pair.class)) {
                return (Pair) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4335, new Class[0], Pair.class);
            }

            InputStream is = mContext.getAssets().open("html/privacy_policy.html");
            Document doc = Jsoup.parse(is, "utf-8", "");
            IOUtils.close(is);
            // Pair.create yields a raw Pair here, which is why the subscriber casts first and
            // second back to CharSequence.
            return Pair.create(doc.title(), getSpanned(Html.fromHtml(doc.body().html())));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 4334, new Class[]{Pair.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 4334, new Class[]{Pair.class}, void.class);
                        return;
                    }

                    // The view may have been dropped while the file was being parsed.
                    if (null != mView) {
                        mView.setPrivacyPolicy((CharSequence) result.first, (CharSequence) result.second);
                    }
                });
    }

    /**
     * Copies the Spanned into a SpannableStringBuilder and replaces each URLSpan with one that
     * opens the URL in WebActivity. Each new span keeps the old start, end and flags, so a link
     * over characters 10 to 25 still covers exactly 10 to 25.
     */
    private CharSequence getSpanned(Spanned sp) {
        if (PatchProxy.isSupport(new Object[]{sp}, this, changeQuickRedirect, false, 4326, new Class[]{Spanned.class}, CharSequence.class)) {
            return (CharSequence) PatchProxy.accessDispatch(new Object[]{sp}, this, changeQuickRedirect, false, 4326, new Class[]{Spanned.class}, CharSequence.class);
        }

        SpannableStringBuilder style = new SpannableStringBuilder(sp);
        // Collects all URL spans over the whole text before any of them is changed.
        URLSpan[] urls = style.getSpans(0, sp.length(), URLSpan.class);
        for (URLSpan span : urls) {
            String url = span.getURL();
            int start = style.getSpanStart(span);
            int end = style.getSpanEnd(span);
            int flags = style.getSpanFlags(span);
            URLSpan myURLSpan = new URLSpan(url) {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View widget) {
                    if (PatchProxy.isSupport(new Object[]{widget}, this, changeQuickRedirect, false, 4341, new Class[]{View.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{widget}, this, changeQuickRedirect, false, 4341, new Class[]{View.class}, void.class);
                        return;
                    }

                    Context context = widget.getContext();
                    Intent intent = new Intent(context, WebActivity.class);
                    // The link target is passed as the intent data, not as an extra.
                    intent.setData(Uri.parse(getURL()));
                    context.startActivity(intent);
                }
            };
            // Removing the original first leaves one click handler on the range instead of two
            // overlapping ones.
            style.removeSpan(span);
            style.setSpan(myURLSpan, start, end, flags);
        }
        return style;
    }

    /**
     * Every path of checkData and loadData ends here; it waits 500 ms on an io timer, then opens
     * the main screen on the main thread if a view is still attached.
     */
    private void finish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4327, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4327, new Class[0], void.class);
            return;
        }

        Observable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (PatchProxy.isSupport(new Object[]{aLong}, this, changeQuickRedirect, false, 4333, new Class[]{Long.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{aLong}, this, changeQuickRedirect, false, 4333, new Class[]{Long.class}, void.class);
                        return;
                    }

                    if (null != mView) {
                        mView.startMainActivity();
                    }
                });
    }

    private void handleDialogs(List<DialogInfo> dialogs) {
        if (PatchProxy.isSupport(new Object[]{dialogs}, this, changeQuickRedirect, false, 4328, new Class[]{List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{dialogs}, this, changeQuickRedirect, false, 4328, new Class[]{List.class}, void.class);
            return;
        }

        // The table ends up holding exactly the server list; the delete and the insert are
        // separate calls, so a failure between them leaves the table empty.
        mDaoSession.getDialogInfoDao().deleteAll();
        mDaoSession.getDialogInfoDao().insertOrReplaceInTx(dialogs);
    }

    private void handleAvatarFrames(List<AvatarFrame> avatarFrames) {
        if (PatchProxy.isSupport(new Object[]{avatarFrames}, this, changeQuickRedirect, false, 4329, new Class[]{List.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{avatarFrames}, this, changeQuickRedirect, false, 4329, new Class[]{List.class}, void.class);
            return;
        }

        // Same replace-all pattern as handleDialogs, applied to avatar frames.
        mDaoSession.getAvatarFrameDao().deleteAll();
        mDaoSession.getAvatarFrameDao().insertOrReplaceInTx(avatarFrames);
    }

    /**
     * Adds a step to the avatar frame request that downloads each image synchronously into the
     * frames directory and points its src at the local file. For example, a network URL ending in
     * frame1.png is saved under a name guessed from that URL, such as frame1.png, and src becomes
     * that file's absolute path. The same list object is changed in place and returned.
     */
    private Observable<AvatarFrame.List> getAvatarFrameList() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4330, new Class[0], Observable.class)) {
            return (Observable) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4330, new Class[0], Observable.class);
        }

        return mApiService.getAvatarFrameList("headStyle")
                .map(avatarFrameList -> {
                    if (PatchProxy.isSupport(new Object[]{avatarFrameList}, this, changeQuickRedirect, false, 4332, new Class[]{AvatarFrame.List.class}, AvatarFrame.List.class)) {
                        return (AvatarFrame.List) PatchProxy.accessDispatch(new Object[]{avatarFrameList}, this, changeQuickRedirect, false, 4332, new Class[]{AvatarFrame.List.class}, AvatarFrame.List.class);
                    }

                    for (AvatarFrame avatarFrame : avatarFrameList.getList()) {
                        try {
                            String url = avatarFrame.getSrc();
                            // Only http and https addresses pass; any other src is cleared to null
                            // so no unusable address is stored.
                            if (!URLUtil.isNetworkUrl(url)) {
                                Log.w(TAG, "Invalid image url");
                                avatarFrame.setSrc(null);
                                continue;
                            }

                            Request request = new Request.Builder().url(avatarFrame.getSrc()).get().build();
                            // execute() blocks until the response arrives, so this step must not
                            // run on the main thread; loadData subscribes on io.
                            Response response = mHttpClient.newCall(request).execute();
                            try {
                                // A non-success status or a missing body leaves src at its remote
                                // URL.
                                if (response.isSuccessful()) {
                                    ResponseBody body = response.body();
                                    if (null != body) {
                                        String fileName = URLUtil.guessFileName(url, null, null);
                                        File file = new File(Storage.getAvFramesDir(mContext), fileName);
                                        BufferedSink sink = Okio.buffer(Okio.sink(file));
                                        // Set only after writeAll and flush succeed; otherwise the
                                        // partial file is deleted and the exception reaches the
                                        // per-frame catch, leaving src at its remote URL.
                                        boolean written = false;
                                        try {
                                            sink.writeAll(body.source());
                                            sink.flush();
                                            written = true;
                                        } finally {
                                            sink.close();
                                            if (!written) {
                                                file.delete();
                                            }
                                        }
                                        // Reached only after a complete write, so src never points
                                        // at a partial file.
                                        avatarFrame.setSrc(file.getAbsolutePath());
                                    }
                                }
                            } finally {
                                // Releases the connection whether or not the status was
                                // successful.
                                if (null != response.body()) {
                                    response.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return avatarFrameList;
                });
    }

    @Override
    public void dropView() {
        // Later callbacks see null; finish and loadPrivacyPolicy then skip the view.
        mView = null;
    }

}
