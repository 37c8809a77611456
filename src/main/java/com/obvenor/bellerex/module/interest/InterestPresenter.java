/*
 * Moves the interest screen's data between the local database, a status store, the remote API and
 * the view. loadData queries all stored circles on the io scheduler and hands the list to the view
 * on the main thread. followCircle and unfollowCircle set the circle's active flag, write the
 * circle back locally, record the followed state by circle name, and then send the change to the
 * server. takeView must come first, because each method binds its stream through the view.
 */
package com.obvenor.bellerex.module.interest;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.local.rx.RxQuery;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InterestPresenter implements InterestContract.Presenter {

    private InterestContract.View mView;
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private StatusSession mStatusSession;

    @Inject
    InterestPresenter(ApiService apiService, DaoSession daoSession, StatusSession statusSession) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mStatusSession = statusSession;
    }

    @Override
    public void takeView(InterestContract.View view) {
        mView = view;
    }

    @Override
    public void loadData() {
        // The query has no conditions, so both followed and unfollowed circles come back.
        new RxQuery<>(mDaoSession.getCircleDao().queryBuilder().build(), Schedulers.io())
                .list()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labels -> mView.setData(labels));
    }

    @Override
    public void followCircle(Circle circle) {
        // The local writes happen before the request and do not depend on its outcome.
        circle.setActive(true);
        mDaoSession.getCircleDao().insertOrReplace(circle);
        mStatusSession.setLabelFollowed(circle.getCircleName(), true);
        // The second argument selects the action: 0 here adds the follow, and 1 in unfollowCircle
        // cancels it.
        mApiService.followCircle(circle.getCircleName(), 0) // 添加
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void unfollowCircle(Circle circle) {
        circle.setActive(false);
        // Unfollowing keeps the circle row and stores it as inactive.
        mDaoSession.getCircleDao().insertOrReplace(circle);
        mStatusSession.setLabelFollowed(circle.getCircleName(), false);
        mApiService.followCircle(circle.getCircleName(), 1) // 取消
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void dropView() {
        // After this, loadData, followCircle and unfollowCircle need a new takeView before they
        // can run.
        mView = null;
    }

}
