/*
 * Loads the circles the user follows, sorts them and hands them to the view; removes a circle;
 * saves the label order. loadActiveData sorts the list with a CircleListComparator that reads
 * StatusSession before passing it to mView, remove clears the circle's followed flag in
 * StatusSession and then calls followCircle, and orderLabels only writes to StatusSession.
 * takeView must come before loadActiveData or remove, because both read mView to bind the request
 * to its lifecycle, and dropView sets mView back to null. Those three methods and their lambdas
 * first ask PatchProxy whether changeQuickRedirect takes the call, and return early if it reports
 * isSupported.
 */
package com.obvenor.bellerex.module.circle.manage.manage;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.model.CircleListComparator;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;

import javax.inject.Inject;

public class CircleManageSubPresenter implements CircleManageSubContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CircleManageSubContract.View mView;

    private ApiService mApiService;
    private StatusSession mStatusSession;

    @Inject
    CircleManageSubPresenter(ApiService apiService, StatusSession statusSession) {
        mApiService = apiService;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(CircleManageSubContract.View view) {
        mView = view;
    }

    @Override
    public void loadActiveData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3963, new Class[0], void.class).isSupported) {
            return;
        }
        // Asks for page 1 with Integer.MAX_VALUE as the page size, so the whole followed list
        // arrives in a single page. The sort happens in place inside map, before observeOn, so it
        // runs on the thread the request emits on and the view only ever gets the list already in
        // order.
        mApiService.getFollowingCircleList(1, Integer.MAX_VALUE)
                .map(pagination -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false,
                            3968, new Class[]{Pagination.class}, Pagination.class);
                    if (result.isSupported) {
                        return (Pagination) result.result;
                    }
                    Collections.sort(pagination.getData(), new CircleListComparator(mStatusSession));
                    return pagination;
                })
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pagination -> {
                    if (PatchProxy.proxy(new Object[]{pagination}, this, changeQuickRedirect, false, 3967,
                            new Class[]{Pagination.class}, void.class).isSupported) {
                        return;
                    }
                    mView.setActiveData(pagination.getData());
                });
    }

    @Override
    public void remove(Circle circle) {
        if (PatchProxy.proxy(new Object[]{circle}, this, changeQuickRedirect, false, 3964, new Class[]{Circle.class},
                void.class).isSupported) {
            return;
        }
        // The followed flag in StatusSession is cleared before the request is sent, without
        // waiting for its result, and subscribe is given no consumer, so the response is never
        // read.
        mStatusSession.setLabelFollowed(circle.getCircleName(), false);

        mApiService.followCircle(circle.getCircleName(), 1)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void orderLabels(String[] labels) {
        if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 3965, new Class[]{String[].class},
                void.class).isSupported) {
            return;
        }
        // Only the local StatusSession changes here; no request is made.
        mStatusSession.setOrderLabels(labels);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
