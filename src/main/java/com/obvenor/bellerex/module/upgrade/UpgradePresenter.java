/*
 * Downloads an upgrade file with RxDownload4 and reports each stage to the attached upgrade view.
 * takeView must come before download, because every early error and every stream callback goes
 * through mView. dropView cancels the running download and detaches the view. The stream works on
 * the io scheduler and delivers its callbacks on the main thread. The file is saved in the app's
 * external Downloads directory under a name guessed from the URL.
 */
package com.obvenor.bellerex.module.upgrade;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;

/**
 * Upgrade Presenter
 */
public class UpgradePresenter implements UpgradeContract.Presenter {
    /**
     * Robust patch hook: when a patch set here claims a call, PatchProxy reports it as supported
     * and the guarded method returns before its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UpgradeContract.View mView;
    /**
     * Holds the running download so that dropView can cancel it.
     */
    private Disposable mDisposable;
    private Context mContext;

    @Inject
    UpgradePresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void takeView(UpgradeContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6320, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Disposing stops the stream so no callback reaches a view that is about to be cleared.
        // Resetting both fields afterwards lets a later takeView and download start fresh.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
        mView = null;
    }

    @Override
    public void download(String url, String filePath) {
        if (PatchProxy
                .proxy(new Object[]{url, filePath}, this, changeQuickRedirect, false, 6321, new Class[]{String.class, String.class}, Void.TYPE)
                .isSupported) {
            return;
        }
        // A null or empty url is reported at once, before storage is touched. This needs mView to
        // be attached, or the call itself throws.
        if (TextUtils.isEmpty(url)) {
            mView.downloadError(new NullPointerException("null url"));
            return;
        }

        // Storage location
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is not mounted, so this case is
        // reported as an error instead of building a path from null.
        if (dir == null) {
            mView.downloadError(new IllegalStateException("external storage unavailable"));
            return;
        }
        String dirPath = dir.getPath();
        // Storage filename
        String filename = URLUtil.guessFileName(url, null, null);
        // Save target file
        File target = new File(dirPath, filename);

        // The same filename is used as the task name and as the saved name in dirPath, so target
        // points at the file the downloader writes.
        Task task = new Task(url, filename, filename, dirPath);
        mDisposable = RxDownloadKt.download(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((subscription) -> {
                    if (PatchProxy
                            .proxy(new Object[]{subscription}, this, changeQuickRedirect, false, 6326, new Class[]{Subscription.class}, Void.TYPE)
                            .isSupported) {
                        return;
                    }
                    mView.preDownload();
                })
                .subscribe(progress -> {
                            if (PatchProxy
                                    .proxy(new Object[]{progress}, this, changeQuickRedirect, false, 6325, new Class[]{Progress.class}, Void.TYPE)
                                    .isSupported) {
                                return;
                            }
                            mView.downloadState(progress.getDownloadSize(),
                                    progress.getTotalSize());
                        },
                        throwable -> {
                            if (PatchProxy
                                    .proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6324, new Class[]{Throwable.class}, Void.TYPE)
                                    .isSupported) {
                                return;
                            }
                            // Errors go to the shared ThrowableHandler first and then to the view.
                            // Under the Rx contract, the completion callback does not run after an
                            // error.
                            ThrowableHandler.handle(throwable);
                            mView.downloadError(throwable);
                        },
                        () -> {
                            if (PatchProxy
                                    .proxy(new Object[]{target}, this, changeQuickRedirect, false, 6323, new Class[]{File.class}, Void.TYPE)
                                    .isSupported) {
                                return;
                            }
                            // Completion reports the absolute path of target, built from the same
                            // directory and filename given to the Task.
                            mView.downloadFinish(target.getAbsolutePath());
                        });
    }
}
