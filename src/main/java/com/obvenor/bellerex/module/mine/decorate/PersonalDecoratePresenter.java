/*
 * Backs the personal decorate screen. loadData fetches avatar style info and shows it.
 * setAvatarFrame sends the chosen frame id and exchange flag, then reports success or the error to
 * the view. Both requests are bound to the view's lifecycle, and the frame request also to its
 * loading dialog. takeView must come before either call, because the callbacks use mView, which
 * dropView sets to null.
 */
package com.obvenor.bellerex.module.mine.decorate;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.model.AvatarStyleInfo;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class PersonalDecoratePresenter implements PersonalDecorateContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private DaoSession mDaoSession;

    private PersonalDecorateContract.View mView;

    @Inject
    PersonalDecoratePresenter(ApiService apiService, DaoSession daoSession) {
        mApiService = apiService;
        mDaoSession = daoSession;
    }

    @Override
    public void takeView(PersonalDecorateContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4759, new Class[0], void.class).isSupported) {
            return;
        }
        // Loads the frame groups and the event banner. They are delivered on the main thread
        // because setData touches the view.
        mApiService.getAvatarStyles()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4764,
                            new Class[]{AvatarStyleInfo.class}, void.class).isSupported) {
                        return;
                    }
                    mView.setData(data);
                }, ThrowableHandler::handle);
    }

    @Override
    public void setAvatarFrame(int decorateId, int exchange) {
        if (PatchProxy.proxy(new Object[]{new Integer(decorateId), new Integer(exchange)}, this, changeQuickRedirect, false, 4760,
                new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        // The id goes to the API as a decimal string, so 12 becomes "12". exchange is passed
        // unchanged as an int.
        mApiService.setAvatarFrame(String.valueOf(decorateId), exchange)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4763,
                            new Class[]{NoResult.class}, void.class).isSupported) {
                        return;
                    }
                    // Echoes the id this call was made with, captured by the lambda, not anything
                    // read from the response.
                    mView.setAvatarFrameSuccess(decorateId);
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4762,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    // The error goes through ThrowableHandler first and is then handed to the view
                    // unchanged, so the view can inspect its type.
                    ThrowableHandler.handle(e);
                    mView.setAvatarFrameError(e);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
