/*
 * Presenter that loads two lists of circles from ApiService and passes them to an attached view:
 * the followed circles, sorted with a CircleListComparator built from StatusSession, and the
 * general circle list. takeView must be called before either load method, because both call
 * mView.bindToLifecycle() when they start; after dropView sets mView to null, a load call would
 * throw NullPointerException. Results reach the view on the Android main thread. Each method first
 * asks a Robust PatchProxy whether a patch replaces it, and returns the patched result early if
 * so.
 */
package com.obvenor.bellerex.module.circle.manage;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.CircleListComparator;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 圈子管理 - P层
 */

public class CircleManagePresenter implements CircleManageContract.Presenter {
    /**
     * Robust hot-patch hook shared by the guarded methods; while it holds no patch, PatchProxy
     * reports no support and the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private StatusSession mStatusSession;
    private CircleManageContract.View mView;

    @Inject
    CircleManagePresenter(ApiService apiService, StatusSession statusSession) {

        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(CircleManageContract.View view) {
        mView = view;
    }

    @Override
    public void loadActiveData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The followed list is requested once, with 1 and Integer.MAX_VALUE as arguments; no
        // further request is made for later pages.
        mApiService.getFollowingCircleList(1, Integer.MAX_VALUE)
                .map(pagination -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 3937, new Class[]{Pagination.class}, Pagination.class);
                    if (result.isSupported) {
                        return (Pagination) result.result;
                    }
                    // Sorting happens in map, before observeOn, so it runs on whatever thread the
                    // ApiService stream emits on, not the main thread; the list is sorted in place
                    // and the same Pagination object is passed on.
                    Collections.sort(pagination.getData(), new CircleListComparator(mStatusSession));
                    return pagination;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 3936, new Class[]{Pagination.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only the data list inside the Pagination goes to the view, already in
                    // comparator order.
                    mView.setActiveData(pagination.getData());
                });
    }

    @Override
    public void loadCommonData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3933, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mApiService.getCircleList()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(circleList -> {
                    if (PatchProxy.proxy(new Object[]{circleList}, this, changeQuickRedirect, false, 3935, new Class[]{List.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    mView.setCommonData(circleList);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
