/*
 * Runs the unlock request for the image detail view. unlock calls ApiService, moves delivery to
 * the Android main thread, saves the coin balance from the result and then passes the unlocked
 * article to the attached view. Errors go to ThrowableHandler before reaching the view's
 * unlockError. takeView attaches the view and dropView detaches it; a reply that arrives after
 * dropView still updates Preferences but reaches no view.
 */
package com.obvenor.bellerex.module.article.detail.image;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.UnlockResult;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ImageArticleDetailPresenter implements ImageArticleDetailContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null whenever no view is attached; both callbacks check it before use.
     */
    private ImageArticleDetailContract.View mView;

    private ApiService mApiService;
    private Preferences mPreferences;

    @Inject
    ImageArticleDetailPresenter(ApiService apiService, Preferences preferences) {
        mApiService = apiService;
        mPreferences = preferences;
    }

    @Override
    public void takeView(ImageArticleDetailContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void unlock(String articleId) {
        if (PatchProxy.proxy(new Object[]{articleId}, this, changeQuickRedirect, false, 2950, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // observeOn only moves the callbacks to the main thread; the thread the request itself
        // runs on depends on what ApiService.unlock returns.
        mApiService.unlock(articleId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2953,
                            new Class[]{UnlockResult.class}, void.class).isSupported) {
                        return;
                    }
                    // Coins are stored before the view check, so the saved balance follows the
                    // server even when the screen is gone.
                    mPreferences.setCoins(result.getCoins());
                    if (mView != null) {
                        mView.unlockComplete(result.getData());
                    }
                }, error -> {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 2952,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    // Every error reaches ThrowableHandler first; the view then shows its own
                    // dialog or toast.
                    ThrowableHandler.handle(error);
                    if (mView != null) {
                        mView.unlockError(error);
                    }
                });
    }
}
