/*
 * Presenter that fetches circles and records follow choices. loadData requests the list from
 * ApiService and hands it to the view on the main thread. followCircle and unfollowCircle first
 * update StatusSession, then send the request. All three read mView when they are called, to tie
 * the request to its lifecycle. So takeView must come first, and dropView must not come before any
 * of them.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class InterestPresenter implements InterestContract.Presenter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private StatusSession mStatusSession;
    /**
     * Set by takeView and cleared by dropView; it must be non-null whenever loadData, followCircle
     * or unfollowCircle runs, and again when the list arrives.
     */
    private InterestContract.View mView;

    @Inject
    InterestPresenter(ApiService apiService, StatusSession statusSession) {
        this.mApiService = apiService;
        this.mStatusSession = statusSession;
    }

    @Override
    public void takeView(InterestContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestPresenter.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4293, new Class[0], Void.TYPE);
        if(proxy.isSupported) {
            return;
        }
        // bindToLifecycle ends the request on the view's lifecycle events, and observeOn delivers
        // the list on the main thread, where setData may touch views.
        mApiService.getCircleList()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(circles -> {
                    ChangeQuickRedirect changeQuickRedirect2 = com.obvenor.bellerex.module.launch.interest.InterestPresenter.changeQuickRedirect;
                    PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{circles}, this, changeQuickRedirect2, false, 4297, new Class[]{List.class}, Void.TYPE);
                    if(proxy2.isSupported) {
                        return;
                    }
                    mView.setData(circles);
                });
    }

    @Override
    public void followCircle(Circle circle) {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestPresenter.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{circle}, this, changeQuickRedirect, false, 4294, new Class[]{Circle.class}, Void.TYPE);
        if(proxy.isSupported) {
            return;
        }
        // The session flag is written first and does not depend on how the request turns out.
        mStatusSession.setLabelFollowed(circle.getCircleName(), true);
        // Same endpoint as unfollowCircle; only the second argument differs, 0 here and 1 there.
        mApiService.followCircle(circle.getCircleName(), 0)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void unfollowCircle(Circle circle) {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestPresenter.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{circle}, this, changeQuickRedirect, false, 4295, new Class[]{Circle.class}, Void.TYPE);
        if(proxy.isSupported) {
            return;
        }
        mStatusSession.setLabelFollowed(circle.getCircleName(), false);
        mApiService.followCircle(circle.getCircleName(), 1)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void dropView() {
        // After this, any call to the three methods would dereference a null view.
        mView = null;
    }
}
