/*
 * Connects the home view to the API and the stored guide status. takeView must be called before
 * loadData, because loadData uses the view at once. The hint request is bound to the view's
 * lifecycle. The guide callbacks check the view again because dropView can clear it while a guide
 * step is still pending.
 */
package com.obvenor.bellerex.module.home;

import android.content.Context;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Loads the hot search words the home search bar rotates through, and decides whether to run the
 * first-run guide (section tips, then the teen-mode prompt) before scrolling is enabled.
 */
public class HomePresenter implements HomeContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    private ApiService mApiService;
    private StatusSession mStatusSession;
    private HomeContract.View mView;

    @Inject
    HomePresenter(Context context, ApiService apiService, StatusSession statusSession) {
        mContext = context;
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(HomeContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4174, new Class[0], void.class).isSupported) {
            return;
        }
        // Type 23 is the list of search hints, as in SearchPresenter.
        mApiService.getHotLabels(1, 8, 23)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    // toArray(new String[0]) sizes the array to the list, so a page of 8 labels
                    // becomes an 8-element array.
                    mView.setScrollingEntries(pagination.getData().toArray(new String[0]));
                }, ThrowableHandler::handle);

        // Guest mode skips the guide; otherwise showUserGuide(3) decides whether it runs. When it
        // runs, scrolling is enabled only after the section tips and then the teen-mode guide have
        // each called back.
        if (!Apps.isGuestMode(mContext) && mStatusSession.showUserGuide(3)) {
            mView.showSectionTips(() -> {
                if (mView != null) {
                    mView.showTeenModeGuide(() -> {
                        if (mView != null) {
                            mView.enableScrolling();
                        }
                    });
                }
            });
        } else {
            mView.enableScrolling();
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
