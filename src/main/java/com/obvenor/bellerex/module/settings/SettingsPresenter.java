/*
 * Presenter for the settings screen. It keeps the view set by takeView until dropView, reads and
 * clears the app cache on the io scheduler, and reports the size on the main thread. It also
 * fetches version info from ApiService and passes the view an UpgradeInfo only when the download
 * URL has an apk extension. Every method first lets a patch in changeQuickRedirect take over, and
 * checkVersion needs a view already set by takeView because it binds the request to that view's
 * lifecycle.
 */
package com.obvenor.bellerex.module.settings;

import android.content.Context;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.UpgradeInfo;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.utils.CacheUtils;
import com.obvenor.bellerex.utils.FilenameUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SettingsPresenter implements SettingsContract.Presenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreference;

    /**
     * Set by takeView and cleared by dropView; the cache callbacks test it for null because they
     * can finish after the view is dropped.
     */
    private SettingsContract.View mView;

    @Inject
    SettingsPresenter(Context context,
                      ApiService apiService,
                      DaoSession daoSession,
                      Preferences preference) {
        mContext = context;
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreference = preference;
    }

    @Override
    public void takeView(SettingsContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadData() {
        // A patch handling loadData skips the whole cache read.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5742, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // fromCallable defers the size computation until subscription, subscribeOn(io) runs it
            // off the main thread, and observeOn delivers the string on the main thread for the
            // view.
            Observable.fromCallable(() -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5753, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    // the injected context is used, so the task does not hold the view
                    return CacheUtils.getTotalCacheSize(mContext);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // The computed size is dropped if the view was detached while the read
                        // ran.
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 5752, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        } else if (mView != null) {
                            mView.setCacheSize(s);
                        }
                    });
        }
    }

    @Override
    public void clearCache() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5743, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // Clears and then measures again, so the view gets whatever size remains after
            // clearing rather than an assumed zero.
            Observable.fromCallable(() -> {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5751, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                } else {
                    CacheUtils.clearAllCache(mContext);
                    return CacheUtils.getTotalCacheSize(mContext);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 5750, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        } else if (mView != null) {
                            // The new size is set first, and then success is reported.
                            mView.setCacheSize(s);
                            mView.clearCacheResult(true);
                        }
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 5749, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            // Any failure while clearing or measuring ends here; it goes to
                            // ThrowableHandler and, if a view is still attached, is reported as
                            // false.
                            ThrowableHandler.handle(throwable);
                            if (mView != null) {
                                mView.clearCacheResult(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void checkVersion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5744, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            // bindToLifecycle ties the request to the view's activity lifecycle, and map unwraps
            // the response's data into the UpgradeInfo handed on.
            mApiService.getVersionInfo()
                    .compose(mView.bindToLifecycle())
                    .map(data -> data.getData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(upgradeInfo -> {
                        if (PatchProxy.proxy(new Object[]{upgradeInfo}, this, changeQuickRedirect, false, 5748, new Class[]{UpgradeInfo.class}, Void.TYPE).isSupported) {
                            return;
                        } else if (isApkFile(upgradeInfo.getDownloadUrl())) {
                            mView.hasNewVersion(upgradeInfo);
                        } else {
                            mView.hasNewVersion(null);
                        }
                    }, throwable -> {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 5747, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        } else if (throwable instanceof ApiServiceException && ((ApiServiceException) throwable).getCode() == 401) {
                            mView.hasNewVersion(null);
                        } else {
                            ThrowableHandler.handle(throwable);
                        }
                    });
        }
    }

    private static boolean isApkFile(String fileUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileUrl}, null, changeQuickRedirect, true, 5745, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // Calling equalsIgnoreCase on the literal means a null extension yields false instead
            // of throwing.
            return "apk".equalsIgnoreCase(FilenameUtils.getExtension(fileUrl));
        }
    }
}
