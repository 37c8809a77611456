package com.obvenor.bellerex.module.home;

import android.content.Context;
import android.util.Pair;

import com.obvenor.bellerex.common.Apps;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Loads circles and events together for the home screen and decides whether to show the learning
 * guide.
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
        // loadData must only be called between takeView and dropView, because it dereferences
        // mView.
        mView = view;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4174, new Class[0], void.class).isSupported) {
            return;
        }
        // combineLatest waits until both requests have emitted. After that, each new emission from
        // either one is paired with the other's latest value.
        Observable.combineLatest(mApiService.getCircleList(), mApiService.getEventList(), Pair::create)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(pair -> {
                    if (PatchProxy.proxy(new Object[]{pair}, this, changeQuickRedirect, false, 4176,
                            new Class[]{Pair.class}, void.class).isSupported) {
                        return;
                    }
                    // The circle list is passed on whole.
                    mView.setCircleData(pair.first);
                    // 展示第一个组的事件
                    mView.setEventData(pair.second.get(0).getData());
                });

        // This runs right after subscribing and does not wait for the network result. Guests never
        // see the guide.
        if (!Apps.isGuestMode(mContext) && mStatusSession.showUserGuide(3)) {
            mView.showLearningView();
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
