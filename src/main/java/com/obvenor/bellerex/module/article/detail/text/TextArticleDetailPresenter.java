/*
 * Presenter for the text article screen. It sends a password to ApiService.unlock and reports the
 * outcome to whichever view is attached. takeView and dropView set and clear the single view
 * reference. Results are delivered on the Android main thread. On success the returned coin
 * balance is written to Preferences before the view gets the unlocked article. On failure the
 * error goes to ThrowableHandler and then to the view.
 */
package com.obvenor.bellerex.module.article.detail.text;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.UnlockResult;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI, retrieves the data and updates
 * the UI as required.
 */
public class TextArticleDetailPresenter implements TextArticleDetailContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private Preferences mPreferences;

    /**
     * Null before takeView and after dropView. Both callbacks check it, because the request can
     * finish after the view is gone.
     */
    private TextArticleDetailContract.View mView;

    @Inject
    TextArticleDetailPresenter(ApiService apiService, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
    }

    @Override
    public void takeView(TextArticleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void unlock(String password) {
        if (PatchProxy.proxy(new Object[]{password}, this, changeQuickRedirect, false, 2976, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // observeOn moves both callbacks to the main thread so the view can update UI. The
        // returned Disposable is not kept, so the request runs to completion even after dropView.
        mApiService.unlock(password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2979,
                            new Class[]{UnlockResult.class}, void.class).isSupported) {
                        return;
                    }
                    // Stored whether or not a view is attached, so the saved balance reflects the
                    // unlock even if the screen has closed.
                    mPreferences.setCoins(result.getCoins());
                    if (mView != null) {
                        mView.unlockComplete(result.getData());
                    }
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 2978,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    // The shared handler runs first, and the view is notified only if one is still
                    // attached.
                    ThrowableHandler.handle(e);
                    if (mView != null) {
                        mView.unlockError(e);
                    }
                });
    }
}
